/*
 * Builds the won-level panel in stages. The constructor logs the play time, adds it to playedTime,
 * passes the title and okIcon sprites to its c and starts a chain of four callbacks, each handed
 * over with 0.5f, that add the score counter, then the stars one by one, then the buttons. show
 * records starsEarned and movesUsed, picks each star's value for i, plays the completion sound,
 * offsets the panel from the hit area and passes it to the level scene's c. The callbacks reach
 * the star fields and initButtons through their owner links.
 */
package com.belteto.crazydesk;

import org.andengine.c.g.b_2;
import org.andengine.e.m_2;

/**
 * Panel shown after a won level. The constructor casts SceneManager's levelScene to
 * LevelScene, so that scene must already be one.
 */
public class LevelCompleteScene  extends org.andengine.c.f.i {
	
	private static int NEXT_BUTTON_X = 435;
	private static int HOME_BUTTON_X = 335;
	private static int REPLAY_BUTTON_X = 235;
	private static int STAR_ONE_X = 230;
	private static int STAR_ONE_Y = 90;
	private static int STAR_TWO_X = 300;
	private static int STAR_TWO_Y = 90;
	private static int STAR_THREE_X = 370;
	private static int STAR_THREE_Y = 90;
	private static int COUNTER_X = 50;
	private static int COUNTER_Y = 90;
	private static int NEXT_BUTTON_Y;
	private static int HOME_BUTTON_Y;
	private static int REPLAY_BUTTON_Y;
	
	org.andengine.c.d.f levelScene = null;
	
	private org.andengine.c.f.i titleSprite;
	private org.andengine.c.f.i deskSprite;
	private org.andengine.c.f.i keySprite;
	private org.andengine.c.f.i pieceSprite;
	private org.andengine.c.f.i counterBackground;
	
	org.andengine.c.f.j starOneButton;
	org.andengine.c.f.j starTwoButton;
	org.andengine.c.f.j starThreeButton;
	
	/**
	 * starsEarned and movesUsed stay 0 until show sets them; FacebookShareRunnable and
	 * CounterUpdateCallback read them.
	 */
	int starsEarned = 0;
	int movesUsed = 0;
	/**
	 * bonusCounter counts CounterUpdateCallback runs, and bonusSteps is both the stopping count
	 * and the divisor in 1f / bonusSteps; a bonusSteps of 0 would make the callback's integer
	 * division throw ArithmeticException.
	 */
	int bonusCounter = 0;
	int bonusSteps = 30;
	
	private GetKeyLayer keyLayer;
	
	public LevelCompleteScene(final org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(0, 0, GameState.getInstance().windowPanel.e(), GameState.getInstance().windowPanel.f(), GameState.getInstance().windowPanel, vertexBufferObjectManager);
		AnalyticsTracker.track(GameState.getInstance().activity, "Levels",
				"Level_" + Integer.toString(GameState.getInstance().currentDesk)  + "_" + Integer.toString(GameState.getInstance().currentLevel),
				"Level_" + Integer.toString(GameState.getInstance().currentDesk)  + "_" + Integer.toString(GameState.getInstance().currentLevel),
				(int)SceneManager.getInstance().levelScene.elapsedTime);
		GameState.getInstance().gameProgress.playedTime += SceneManager.getInstance().levelScene.elapsedTime;
		this.levelScene = SceneManager.getInstance().levelScene;
		
		this.c(99);
		
		// NEXT_BUTTON_Y is windowPanel.f() minus nextButton.f() minus 25, so for 400 and 80 it is
		// 295. The fields are static, so each new panel rewrites the value every instance shares,
		// and the home and replay rows copy it.
		NEXT_BUTTON_Y = (int) (GameState.getInstance().windowPanel.f() - GameState.getInstance().nextButton.f() - 25);
		HOME_BUTTON_Y = NEXT_BUTTON_Y;
		REPLAY_BUTTON_Y = NEXT_BUTTON_Y;
		
		/* Create the panel title object and attach it to the back dialog panel */
		titleSprite = new org.andengine.c.f.i((Y_() - GameState.getInstance().levelCompletePanel.e()) / 2f, 40,
			GameState.getInstance().levelCompletePanel, vertexBufferObjectManager);
		this.c(titleSprite);
		
		counterBackground = new org.andengine.c.f.i(COUNTER_X, COUNTER_Y, GameState.getInstance().okIcon, vertexBufferObjectManager);
		this.c(counterBackground);

		initStarButtons(vertexBufferObjectManager);
	}

	private void initStarButtons(final org.andengine.opengl.e.g vertexBufferObjectManager) {
		starOneButton = new org.andengine.c.f.j(STAR_ONE_X, STAR_ONE_Y, GameState.getInstance().starsTiles, vertexBufferObjectManager);
		starTwoButton = new org.andengine.c.f.j(STAR_TWO_X, STAR_TWO_Y, GameState.getInstance().starsTiles, vertexBufferObjectManager);
		starThreeButton = new org.andengine.c.f.j(STAR_THREE_X, STAR_THREE_Y, GameState.getInstance().starsTiles, vertexBufferObjectManager);
		// StarStepOneCallback is handed over with 0.5f and each step builds the next, so
		// initButtons runs only after the fourth step.
		GameState.getInstance().engine.a(new org.andengine.b.b.d.b(0.5f, new StarStepOneCallback(this, vertexBufferObjectManager)));
	}

	public void initButtons(final org.andengine.opengl.e.g vertexBufferObjectManager) {
		deskSprite = new NextLevelButton(this, NEXT_BUTTON_X, NEXT_BUTTON_Y, GameState.getInstance().nextButton, vertexBufferObjectManager);
		this.c(deskSprite);
		SceneManager.getInstance().levelScene.a((org.andengine.c.d.d) deskSprite);

		pieceSprite = new ReplayButton(this, REPLAY_BUTTON_X, REPLAY_BUTTON_Y, GameState.getInstance().menuButton, vertexBufferObjectManager);
		this.c(pieceSprite);
		SceneManager.getInstance().levelScene.a((org.andengine.c.d.d) pieceSprite);

		keySprite = new HomeButton(this, HOME_BUTTON_X, HOME_BUTTON_Y, GameState.getInstance().replayButton, vertexBufferObjectManager);
		this.c(keySprite);
		SceneManager.getInstance().levelScene.a((org.andengine.c.d.d) keySprite);
		
		// The share button is passed to the LevelScene's c rather than this panel's; the cast
		// throws ClassCastException if levelScene holds another type.
		FacebookButton facebookButton = new FacebookButton(this, 30, 90, GameState.getInstance().gameFacebookButton, vertexBufferObjectManager);
		((LevelScene)levelScene).c(facebookButton);
		SceneManager.getInstance().levelScene.a((org.andengine.c.d.d) facebookButton);
	}
	
	public void show(int starsEarned, int movesUsed, org.andengine.c.d.f levelScene, org.andengine.b.a.b hitArea) {
		
		this.levelScene = levelScene;
		this.movesUsed = movesUsed;
		this.starsEarned = starsEarned;
		// Earned stars get 0 from i and the rest get 1, so 2 stars gives 0, 0, 1. Any value
		// outside 0 to 3 matches no case and leaves the stars as they were.
		switch (starsEarned) {
		case 0:
			starOneButton.i(1);
			starTwoButton.i(1);
			starThreeButton.i(1);
			break;
		case 1:
			starOneButton.i(0);
			starTwoButton.i(1);
			starThreeButton.i(1);
			break;
		case 2:
			starOneButton.i(0);
			starTwoButton.i(0);
			starThreeButton.i(1);
			break;
		case 3:
			starOneButton.i(0);
			starTwoButton.i(0);
			starThreeButton.i(0);
			break;
		}
		
		if (hitArea.v() != null){
			hitArea.v().d(false);
		}
		GameState.getInstance().soundManager.playSound(SoundManager.SOUND_LEVEL_COMPLETE);
		
		// The panel is offset by half of windowPanel's e() and f() from the hit area's t() and
		// u(), plus 20 on the second value. For t() 400 and e() 500 the first value is 150.
		this.b(hitArea.t() - GameState.getInstance().windowPanel.e() / 2f, hitArea.u() - GameState.getInstance().windowPanel.f() / 2f + 20);
		
		levelScene.c(this);
	}
	
	public void addCounter() {
		b_2 counterText = new b_2(230, STAR_ONE_Y + 85, GameState.getInstance().labelFont, "10000000", 10, 
			new org.andengine.c.g.c(m_2.CENTER), GameState.getInstance().vertexBufferManager);
		counterText.a(Integer.toString(GameState.getInstance().gameProgress.leaderboardHighScore));
		// STAR_TWO_X + 40 is 340, minus half of Y_(), which is read after the text is set; for a
		// Y_() of 120 the result is 280.
		counterText.b(STAR_TWO_X + 40 - (counterText.Y_() / 2f), STAR_ONE_Y + 85);
		counterText.a(1f, 1f, 1f);
		counterText.k(1.5f);
		this.c(counterText);
		// CounterUpdateCallback gets 1f / bonusSteps, 1/30 with the default, and on each run
		// overwrites the high score text set above.
		GameState.getInstance().engine.a(new org.andengine.b.b.d.b(1f / bonusSteps, new CounterUpdateCallback(this, counterText)));
	}
}
