/*
 * Splash screen scene. init sets the background, then, only when resources, the splash image and
 * the vertex buffer manager all exist, builds the logo and attaches title, subtitle and hint
 * sprites to it. It also gives the hint a modifier t wrapping al of a green and a blue colour
 * modifier; if anything is missing, it reports E_02_003 instead. getSceneType identifies it as
 * SCENE_SPLASH.
 */
package com.belteto.crazydesk;

public class SplashScene extends BaseScene {
	
	private org.andengine.c.f.i logoSprite;
	private org.andengine.c.f.i titleSprite;
	private org.andengine.c.f.i subtitleSprite;
	private org.andengine.c.f.i hintSprite;
	
	@Override
	public void init() {

		this.loadBackground();
		
		if ((resources != null) && (resources.splashImage != null) && (vertexBufferManager != null)) {
			logoSprite = new SplashLogoSprite(this, 0, 0, resources.splashImage, vertexBufferManager);
			// Example: a splash image whose e() is 300 gives a first value of 250; the second
			// value is half of screenHeight minus f().
			logoSprite.b( 400 - resources.splashImage.e() / 2, (GameState.screenHeight - resources.splashImage.f()) / 2);
			try {
				// A failure here is reported, and the children and modifier are still built.
				this.c( logoSprite );
			} catch ( IllegalStateException e ) {
				ErrorReporter.reportError(ErrorReporter.CODE_4, "E_02_001: " + e.getMessage() );
			}
	
			// Title and subtitle take an x of half of logo Y_() minus their own e(); the title's y
			// is 50 and the subtitle's is logo W_() minus 50.
			titleSprite = new org.andengine.c.f.i((logoSprite.Y_() - resources.splashImage1.e()) / 2, 50, resources.splashImage1, vertexBufferManager);
			subtitleSprite = new org.andengine.c.f.i((logoSprite.Y_() - resources.splashImage2.e()) / 2, logoSprite.W_() - 50, resources.splashImage2, vertexBufferManager);
			hintSprite = new org.andengine.c.f.i( 60, 55, resources.splashHint, vertexBufferManager);
	
			// These sprites are attached to logoSprite, not to the scene.
			logoSprite.c( titleSprite );
			logoSprite.c( subtitleSprite );
			logoSprite.c( hintSprite );
			
			// Green runs from 1.0 to 0.8 and blue from 0.8 back to 1.0, each over 0.5.
			GreenColorModifier greenModifier = new GreenColorModifier(this, 0.5f, 1.0f, 0.8f);
			BlueColorModifier blueModifier = new BlueColorModifier(this, 0.5f, 0.8f, 1.0f);
			org.andengine.c.a.t colorModifier = new org.andengine.c.a.t( new org.andengine.c.a.al( greenModifier, blueModifier ) );
	
			hintSprite.a( colorModifier );
		} else {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_02_003");
		}
		
	}

	@Override
	public void onLeave() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public void onBackPressed() {
		Y();
		an();
	}
	
	private void loadBackground() {
		this.a( resources.background );
	}

}
