package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

/**
 * Dialog holding the share and rate buttons. show() must run before close() or the close touch, because
 * both use the scene that show() stores.
 */
public class RateScene extends org.andengine.c.f.i {
	private org.andengine.c.f.i facebookButton; 
	private org.andengine.c.f.i twitterButton; 
	private org.andengine.c.f.i googlePlusButton;
	private org.andengine.c.f.i rateButton;
	/**
	 * Stays null until show() runs. While it is null, close() only reports E_22_001.
	 */
	private org.andengine.c.d.f touchScene = null;

	public RateScene(org.andengine.opengl.e.g vbo) {
		super(0f, 0f, GameState.getInstance().facebookSharingImage.e(), 
				GameState.getInstance().facebookSharingImage.f(), 
				GameState.getInstance().facebookSharingImage, vbo);
	}
		
	/**
	 * Each call logs a Show event and builds new buttons. Calling it twice without close() leaves the
	 * first set attached, since close() only reaches the current fields.
	 */
	public void show(final org.andengine.c.d.f scene) {
		this.touchScene = scene;
		// Subtracts half the region's e() and f() from the camera's t() and u(). For example, t()
		// of 400 and e() of 600 give 100.
		b(
				GameState.getInstance().camera.t() - GameState.getInstance().facebookSharingImage.e() / 2,
				GameState.getInstance().camera.u() - GameState.getInstance().facebookSharingImage.f() / 2);

        AnalyticsTracker.track(GameState.getInstance().activity, 
		        "Rate It", 
		        "Show", 
		        "Show", 0);
		
		
		
		// facebook
		facebookButton = new FacebookButton2(this,123f, 230f, GameState.getInstance().facebookButton, 
				GameState.getInstance().vertexBufferManager);
		// The three share buttons sit at y 230, spaced 88 apart in x: 123, 211, 299.
		c(facebookButton);
		scene.a((org.andengine.c.d.d) facebookButton);
		
		
		// twitter
		twitterButton = new TwitterButton(this,211f, 230f, GameState.getInstance().twitterButton, 
				GameState.getInstance().vertexBufferManager);
		c(twitterButton);
		scene.a((org.andengine.c.d.d) twitterButton);

		
		// Google+
		googlePlusButton = new GooglePlusButton(this,299f, 230f, GameState.getInstance().googleButton, 
	        GameState.getInstance().vertexBufferManager);

		// rate button
		rateButton = new RateButton2(this,15f, 210f, GameState.getInstance().rateButton, 
		        GameState.getInstance().vertexBufferManager);
		c(rateButton);
		SceneManager.getInstance().levelScene.a((org.andengine.c.d.d) rateButton);

		c(googlePlusButton);
		scene.a((org.andengine.c.d.d) googlePlusButton);
		
		// attach this dialog and register it for touches
		scene.c(this);		
		scene.a((org.andengine.c.d.d) this);
	}

	/**
	 * The cast needs touchScene to be a LevelScene set by show(). The close region is local x 460 to
	 * 600 and y 0 to 50, with both bounds exclusive.
	 */
	@Override
	public boolean a( final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// a touch in the top right corner closes the dialog
		if( 
				pSceneTouchEvent.g() && 
				pTouchAreaLocalX > 460 &&
				pTouchAreaLocalX < 600 &&
				pTouchAreaLocalY > 0 &&
				pTouchAreaLocalY < 50 ) {
			((LevelScene)this.touchScene).hideHintDialog();
		}
		// Returns true for every event, including those outside the close region.
		return true;
	}
	
	// Removes the buttons and this dialog from the scene
    public void close() {
        if( this.touchScene != null ) {
	        // unregister touches and detach the entities
	        this.touchScene.b((org.andengine.c.d.d) facebookButton);
	        this.touchScene.b((org.andengine.c.d.d) twitterButton);
	        this.touchScene.b((org.andengine.c.d.d) googlePlusButton);
	        this.touchScene.b((org.andengine.c.d.d) this.rateButton);
	        this.touchScene.d(facebookButton);
	        this.touchScene.d(twitterButton);
	        this.touchScene.d(googlePlusButton);
	        this.touchScene.d(this.rateButton);
	        this.touchScene.d(this);
	        this.touchScene.b((org.andengine.c.d.d) this);
        }
        else {
            ErrorReporter.reportError(ErrorReporter.CODE_2, "E_22_001");
        }        
    }
}
