/*
 * Builds the credits screen: a title, a block of credit text, a logo kept below that text, three
 * photo sprites, and back and rate buttons. The scroll state lives in static fields that
 * CreditsScrollUpdater, CreditsTouchListener and CreditsScrollTouchListener share, so init must
 * run before those helpers use creditsText or logoSprite. While scrolling is false, the updater
 * moves the text each frame. While it is true, distances from the scroll detector move the text
 * instead.
 */
package com.belteto.crazydesk;

import org.andengine.c.g.b_2;

public class CreditsScene extends BaseScene
{
	/**
	 * Scales value by screenHeight / designedHeight; e.g. on a 960-high screen, scaleByHeight(8,
	 * 0.016f) gives 960 * 0.016 / 8 = 1.92.
	 */
	public float scaleByHeight(float designedHeight, float value)
	{
		return (GameState.screenHeight * value) / designedHeight;
	}
	
	private static b_2 creditsTitle;
	static b_2 creditsText;
	static org.andengine.c.f.i logoSprite;
	private static org.andengine.c.f.i iconSpriteA;
	private static org.andengine.c.f.i iconSpriteB;
	private static org.andengine.c.f.i iconSpriteC;
	private org.andengine.c.f.i backButton;
	/**
	 * Static so that CreditsTouchListener can forward touches to it; init creates it and routes
	 * its callbacks to CreditsScrollTouchListener.
	 */
	static org.andengine.input.a.b.j inputDetector;
	
	private static String creditsString;
	
	/**
	 * Set by CreditsTouchListener; while true, CreditsScrollUpdater skips its automatic step.
	 */
	static boolean scrolling;
	/**
	 * Set by the updater or the drag listener once W_() + A() of the text drops below zero.
	 */
	static boolean reachedEnd;
	/**
	 * Latched true by the updater on the first frame it sees reachedEnd.
	 */
	static boolean scrollFinished;
	
	@Override
	public void init()
	{
		GameState.getInstance().activity.showAdvertisement();
		if(resources.background != null)
			a(resources.background);
		else
			ErrorReporter.reportError(ErrorReporter.CODE_3, "E_04_001");
		
		// These fields are static, so they are reset here; otherwise values from an earlier visit
		// would carry into this one.
		scrollFinished = false;
		scrolling = false;
		reachedEnd = false;
		
		creditsTitle = new b_2(30, 60, resources.largeFont, "Credits:", vertexBufferManager);
		
		c(creditsTitle);
		
        creditsString =  "CRAZY DESK\nv1.01\n(c)2013 ALEX MARLOW\n\n" +
        				 "GAME TEAM\n\n" +
        				 "PRODUCER:\n " +
        				 "ALEX MARLOW\n\n" + 
        				 "GAME DESIGNERS:\n " +
        				 "SAM MARLOW\n " +
        				 "ALEX MARLOW\n\n" +
        				 "ANDROID PROGRAMMERS:\n " +
        				 "ALEX MARLOW\n " +
        				 "SAM MARLOW\n\n" +
        				 "IOS PROGRAMMERS:\n " +
        				 "SAM MARLOW\n\n" +
        				 "GRAPHICS:\n " +
        				 "SAM MARLOW\n " +
        				 "ALEX MARLOW\n\n" +
        				 "LEVEL DESIGNERS:\n " +
        				 "ALEX MARLOW\n " +
        				 "CHRIS MARLOW\n " +
        				 "SAM MARLOW\n\n" +
        				 "QA TESTERS:\n " +
        				 "ALEX MARLOW\n " +
        				 "CHRIS MARLOW\n " +
        				 "DANA MARLOW\n " +
        				 "SAM MARLOW\n\n" +
        				 "POWERED BY:\n";
        
        creditsText = new b_2(0, 0, resources.smallFont, creditsString, vertexBufferManager);
        // Start the credits just below the bottom edge of the screen
        creditsText.b((GameState.screenWidth - creditsText.Y_())/2+100, GameState.screenHeight);
        
        c(creditsText);
        
        a(new CreditsScrollUpdater(this));
        a(new CreditsTouchListener(this));
        
        inputDetector = new org.andengine.input.a.b.o(new CreditsScrollTouchListener(this));
        inputDetector.a(true);
        
		a(ar());
        setTouchEnabled(true);
        
        resources.playMusic();
		
        logoSprite = new org.andengine.c.f.i((GameState.screenWidth-resources.andengineLogo.e())/2+100, 250, resources.andengineLogo, vertexBufferManager);
        c(logoSprite);
        
        iconSpriteA = new org.andengine.c.f.i(90, 100, resources.memberPhoto1, vertexBufferManager);
        c(iconSpriteA);
        
        iconSpriteB = new org.andengine.c.f.i(90, 220, resources.memberPhoto2, vertexBufferManager);
        c(iconSpriteB);
        
        iconSpriteC = new org.andengine.c.f.i(90, 340, resources.memberPhoto3, vertexBufferManager);
        c(iconSpriteC);
        
        backButton = new CreditsBackButton(this, 0, GameState.screenHeight - GameState.getInstance().backButton.f(), GameState.getInstance().backButton, vertexBufferManager);
        backButton.c(99);
        backButton.d(true);
        

        c(backButton);
        a((org.andengine.c.d.d) backButton);
        
        org.andengine.c.f.i rateButton = new RateButton(this, 190, 110, GameState.getInstance().rateButton, vertexBufferManager);
        
        c(rateButton);
        a((org.andengine.c.d.d) rateButton);
	}
	
	private void setTouchEnabled(boolean b)
	{
		
	}

	@Override
	public void onLeave()
	{
		// shown is set only by getSceneType, so the hardware back returns to the menu only after
		// the scene type has been asked for at least once.
		if (shown)
		{
			AnalyticsTracker.track(GameState.getInstance().activity, "Credit Scene", "btn_back_hw", "btn_back_hw", 0L);
			SceneManager.getInstance().goToMenu();
		}
	}

	@Override
	public SceneType getSceneType()
	{
		// Side effect: asking for the type marks the scene as shown, which onLeave checks.
		shown = true;
		return SceneType.SCENE_CREDITS;
	}

	@Override
	public void onBackPressed()
	{
		Y();
		an();
	}
}
