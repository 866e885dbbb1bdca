/*
 * Builds the lost-level panel in one go. The constructor logs the failure, shows an advertisement,
 * adds the title, the buttons the player may use and three stars all passed 1 through i, and
 * passes each button to SceneManager's levelScene.a. show then offsets the panel from the hit
 * area, passes it to the level scene's c, plays the failure sound with a long vibration and adds
 * the score counter.
 */
package com.belteto.crazydesk;

import org.andengine.c.g.b_2;
import org.andengine.e.m_2;

/**
 * Panel shown after a lost level. Like LevelCompleteScene, the constructor needs SceneManager's
 * levelScene to be a LevelScene.
 */
public class LevelFailedScene  extends org.andengine.c.f.i {

	private static int CONTINUE_X = 435;
	private static int HOME_X = 335;
	private static int REPLAY_X = 235;
	private static int USE_KEY_X = 435;
	private static int STAR_ONE_X = 230;
	private static int STAR_ONE_Y = 90;
	private static int STAR_TWO_X = 300;
	private static int STAR_TWO_Y = 90;
	private static int STAR_THREE_X = 370;
	private static int STAR_THREE_Y = 90;
	private static int NOK_ICON_X = 50;
	private static int NOK_ICON_Y = 90;
	private static int CONTINUE_Y;
	private static int HOME_Y;
	private static int REPLAY_Y;
	private static int USE_KEY_Y;
	
	org.andengine.c.d.f levelScene = null;
	private org.andengine.c.f.i titleSprite;
	private org.andengine.c.f.i sceneContinueButton;
	private org.andengine.c.f.i sceneUseKeyButton;
	private org.andengine.c.f.i sceneReplayButton;
	private org.andengine.c.f.i nokIconSprite;
	private org.andengine.c.f.i sceneHomeButton;
	private org.andengine.c.f.j starOneSprite;
	private org.andengine.c.f.j starTwoSprite;
	private org.andengine.c.f.j starThreeSprite;

	public LevelFailedScene(final org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(0, 0, GameState.getInstance().windowPanel.e(), GameState.getInstance().windowPanel.f(), GameState.getInstance().windowPanel, vertexBufferObjectManager);
		AnalyticsTracker.track(GameState.getInstance().activity, "LevelsFailed",
				"LevelFailed_" + Integer.toString(GameState.getInstance().currentDesk)  + "_" + Integer.toString(GameState.getInstance().currentLevel),
				"LevelFailed_" + Integer.toString(GameState.getInstance().currentDesk)  + "_" + Integer.toString(GameState.getInstance().currentLevel),
				(int)SceneManager.getInstance().levelScene.elapsedTime);
		
		/* Display title and buttons of failed levels dialog panel */
		CONTINUE_Y = (int) (GameState.getInstance().windowPanel.f() - GameState.getInstance().nextButton.f() - 25);
		// The row value is static and rewritten by each new panel, and all four rows share it.
		// Continue and use-key also share x 435, and the if/else below adds at most one of them.
		HOME_Y = CONTINUE_Y;
		REPLAY_Y = CONTINUE_Y;
		USE_KEY_Y = CONTINUE_Y;
		
		// The advertisement is requested when the panel is constructed, before show.
		GameState.getInstance().activity.showAdvertisement();
		titleSprite = new org.andengine.c.f.i((Y_() - GameState.getInstance().levelFailedPanel.e()) / 2f, 40,
				GameState.getInstance().levelFailedPanel, vertexBufferObjectManager);
		
		c(titleSprite);
		sceneContinueButton = new ContinueButton(this, CONTINUE_X, CONTINUE_Y, GameState.getInstance().nextButton, vertexBufferObjectManager);
		// Both optional buttons are always built, but only the one chosen below is added.
		sceneUseKeyButton = new UseKeyButton(this, USE_KEY_X, USE_KEY_Y, GameState.getInstance().keyButton, vertexBufferObjectManager);
		int nextLevel = GameState.getInstance().nextLevel();
		// No next level (INVALID_INDEX) adds neither button, and a playable next level adds
		// continue. Otherwise one or more keys adds use-key, and with zero keys the player has
		// only replay and home.
		if (nextLevel != GameState.INVALID_INDEX) {
			if (GameState.getInstance().gameProgress.isLevelPlayable(GameState.getInstance().currentDesk, nextLevel)) {
				c(sceneContinueButton);
				SceneManager.getInstance().levelScene.a((org.andengine.c.d.d) sceneContinueButton);
			}
			else if (GameState.getInstance().gameProgress.keysCount >= 1) {
				c(sceneUseKeyButton);
				SceneManager.getInstance().levelScene.a((org.andengine.c.d.d) sceneUseKeyButton);
			}
		}
		sceneReplayButton = new FailedReplayButton(this, REPLAY_X, REPLAY_Y, GameState.getInstance().menuButton, vertexBufferObjectManager);
		nokIconSprite = new org.andengine.c.f.i(NOK_ICON_X, NOK_ICON_Y, GameState.getInstance().nokIcon, vertexBufferObjectManager);
		c(sceneReplayButton);
		c(nokIconSprite);
		
		SceneManager.getInstance().levelScene.a((org.andengine.c.d.d) sceneReplayButton);
		
		sceneHomeButton = new FailedHomeButton(this, HOME_X, HOME_Y, GameState.getInstance().replayButton, vertexBufferObjectManager);
		c(sceneHomeButton);
		SceneManager.getInstance().levelScene.a((org.andengine.c.d.d) sceneHomeButton);
		
		starOneSprite = new org.andengine.c.f.j(STAR_ONE_X, STAR_ONE_Y, GameState.getInstance().starsTiles, vertexBufferObjectManager);
		starTwoSprite = new org.andengine.c.f.j(STAR_TWO_X, STAR_TWO_Y, GameState.getInstance().starsTiles, vertexBufferObjectManager);
		starThreeSprite = new org.andengine.c.f.j(STAR_THREE_X, STAR_THREE_Y, GameState.getInstance().starsTiles, vertexBufferObjectManager);
		
		// Every star is passed 1, the same value LevelCompleteScene gives unearned stars.
		starOneSprite.i(1);
		starTwoSprite.i(1);
		starThreeSprite.i(1);
		
		c(starOneSprite);
		c(starTwoSprite);
		c(starThreeSprite);
	}

	public void show(org.andengine.c.d.f levelScene, org.andengine.b.a.b hitArea) {

		this.levelScene = levelScene;
		if (hitArea.v() != null){
			hitArea.v().d(false); 
		}
		
		// No 20 is added on the second value, so for u() 300 and f() 400 it is 100.
		this.b(hitArea.t() - GameState.getInstance().windowPanel.e() / 2f, hitArea.u() - GameState.getInstance().windowPanel.f() / 2f);
		
		levelScene.c(this);
		// The lost panel plays its own sound and the long vibration; the won panel plays SOUND_LEVEL_COMPLETE and short ones.
		GameState.getInstance().soundManager.playSound(SoundManager.SOUND_LEVEL_FAILED);
		GameState.getInstance().soundManager.vibrate(SoundManager.PATTERN_LONG);
		// addCounter runs on each show call and builds a new text each time.
		addCounter();
	}
	
	public void addCounter() {
		b_2 counterText = new b_2(230, STAR_ONE_Y + 85, GameState.getInstance().labelFont, "10000000", 10, 
				new org.andengine.c.g.c(m_2.CENTER), GameState.getInstance().vertexBufferManager);
		
		// The counter shows leaderboardHighScore as a fixed value, with no update callback
		// attached here.
		counterText.a(Integer.toString(GameState.getInstance().gameProgress.leaderboardHighScore));
		// Placed at 340 minus half of Y_(), the same spot as on the won panel.
		counterText.b(STAR_TWO_X + 40 - (counterText.Y_() / 2f), STAR_ONE_Y + 85);
		counterText.a(1f, 1f, 1f);
		this.c(counterText);
	}
}
