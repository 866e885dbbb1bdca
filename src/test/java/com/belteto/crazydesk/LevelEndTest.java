/*
 * Exercises how a level ends and what the end panels do: a win rating and unlock, a loss with key
 * or continue, the pause panel, the first-play help panel, the periodic rating prompt and the
 * sound and vibration settings. Each test drives the game through the shared helpers (play,
 * tapSwitch, idle, tap, find, all). It then checks the GameState singleton, the SceneManager scene
 * type and the values saved in SecurePreferences. The tests share no state, but several restart
 * the activity with controller.pause().stop().destroy() so that the next start reloads saved
 * progress.
 */
package com.belteto.crazydesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LevelEndTest extends GameTestSupport {
	/**
	 * Casts whatever scene is current, so call it only while a level is showing; on any other
	 * scene the cast throws ClassCastException.
	 */
	private LevelScene level() {
		return (LevelScene) scene();
	}

	@Test
	public void aWonLevelShowsItsStarsAndOpensTheNextLevel() {
		startGame();
		GameProgress progress = GameState.getInstance().gameProgress;
		// Seeds a stored state of 2 for desk 1 level 1 before the restart, so the level loads with
		// an earlier result already recorded.
		progress.setLevelState(1, 1, 2);
		int total = progress.leaderboardHighScore;
		controller.pause().stop().destroy();
		LevelScene level = play(1, 1);
		// Read again after play(1, 1) so the later checks look at the object GameState holds after
		// the restart, not the one captured before it.
		progress = GameState.getInstance().gameProgress;
		// Both thresholds sit far above what this level scores, so the win stays at its lowest
		// rating and the stored state of 2 seeded above is expected to remain.
		level.threeStarScore = 10000;
		level.twoStarScore = 10000;
		tapSwitch(0);
		idle(2);
		LevelCompleteScene panel = find(level, LevelCompleteScene.class);
		// After idle(2) the panel has added only one child of this type; after another 1.5 seconds
		// it holds three, so the panel adds them over time.
		List<org.andengine.c.f.j> stars = all(panel, org.andengine.c.f.j.class);
		assertEquals(1, stars.size());
		idle(1.5);
		stars = all(panel, org.andengine.c.f.j.class);
		assertEquals(3, stars.size());
		assertEquals(0, stars.get(0).getCurrentTileIndex());
		assertEquals(1, stars.get(1).getCurrentTileIndex());
		assertEquals(2, progress.getLevelState(1, 1));
		// The level adds its 300 points to the running leaderboard total, and the same sum must be
		// in memory, in SecurePreferences under _LEADERBOARDS_HIGHSCORE and in the panel's text.
		assertEquals(total + 300, progress.leaderboardHighScore);
		assertEquals(total + 300, new SecurePreferences(activity).getInt("_LEADERBOARDS_HIGHSCORE", 0));
		assertEquals(Integer.toString(total + 300), find(panel, org.andengine.c.g.b_2.class).getText().toString());
		// Winning level 1 unlocks level 2 of the same desk.
		assertTrue(progress.isLevelPlayable(1, 2));

		idle(1);
		tap(find(panel, NextLevelButton.class));
		idle(1);
		assertEquals(2, GameState.getInstance().currentLevel);
		assertEquals(SceneType.SCENE_LEVEL, SceneManager.getInstance().getSceneType());
		tapSwitch(1);
		idle(4);
		// On the panel shown after level 2, ReplayButton leads to the level selector, as the scene
		// type check below confirms.
		tap(find(find(level(), LevelCompleteScene.class), ReplayButton.class));
		idle(1);
		assertEquals(SceneType.SCENE_LEVELSELECTOR, SceneManager.getInstance().getSceneType());

		// At level 70, NextLevelButton shows a toast and leaves both the level number and the
		// level scene unchanged.
		GameState.getInstance().currentLevel = 70;
		SceneManager.getInstance().goToLevel();
		idle(1);
		tapSwitch(0);
		idle(4);
		tap(find(find(level(), LevelCompleteScene.class), NextLevelButton.class));
		assertEquals("Desk completed!", ShadowToast.getTextOfLatestToast());
		idle(1);
		assertEquals(70, GameState.getInstance().currentLevel);
		assertEquals(SceneType.SCENE_LEVEL, SceneManager.getInstance().getSceneType());
	}

	@Test
	public void aLostLevelOffersAKeyThenContinueThenReplay() {
		// On the first loss of level 69, level 70 is not yet open, so the panel offers
		// UseKeyButton and no ContinueButton. Using a key costs exactly one key, unlocks 70 and
		// moves play there.
		LevelScene level = play(1, 69);
		tapSwitch(0);
		idle(2);
		LevelFailedScene panel = find(level, LevelFailedScene.class);
		assertTrue(all(panel, ContinueButton.class).isEmpty());
		int keys = GameState.getInstance().gameProgress.keysCount;
		tap(find(panel, UseKeyButton.class));
		idle(1);
		assertEquals(keys - 1, GameState.getInstance().gameProgress.keysCount);
		assertTrue(GameState.getInstance().gameProgress.isLevelPlayable(1, 70));
		assertEquals(70, GameState.getInstance().currentLevel);
		assertEquals(SceneType.SCENE_LEVEL, SceneManager.getInstance().getSceneType());

		GameState.getInstance().currentLevel = 69;
		SceneManager.getInstance().goToLevel();
		idle(1);
		tapSwitch(0);
		idle(2);
		panel = find(level(), LevelFailedScene.class);
		// Once 70 is open, a second loss at 69 offers ContinueButton in place of the key button,
		// and it moves to 70 without spending a key.
		assertTrue(all(panel, UseKeyButton.class).isEmpty());
		tap(find(panel, ContinueButton.class));
		idle(1);
		assertEquals(70, GameState.getInstance().currentLevel);

		GameState.getInstance().currentLevel = 69;
		SceneManager.getInstance().goToLevel();
		idle(1);
		tapSwitch(0);
		idle(2);
		LevelScene failed = level();
		// FailedHomeButton builds a new LevelScene for the same level 69, which the identity check
		// on the next lines shows. FailedReplayButton, on the following loss, goes to the level
		// selector.
		tap(find(find(failed, LevelFailedScene.class), FailedHomeButton.class));
		idle(1);
		assertTrue(failed != level());
		assertEquals(69, GameState.getInstance().currentLevel);
		tapSwitch(0);
		idle(2);
		tap(find(find(level(), LevelFailedScene.class), FailedReplayButton.class));
		idle(1);
		assertEquals(SceneType.SCENE_LEVELSELECTOR, SceneManager.getInstance().getSceneType());
	}

	@Test
	public void pauseStopsTheLevelAndItsTogglesSwitchTheirOwnSettings() {
		LevelScene level = play(0, 1);
		PowerUpSprite chip = find(level, PowerUpSprite.class);
		tap(find(level, PauseButton.class));
		assertEquals(LevelState.LS_PAUSE, level.levelState);
		// The value A() returns is kept so the test can show that nothing moves while paused and
		// that it changes again once play resumes.
		float y = chip.A();
		idle(0.5);
		assertEquals(y, chip.A(), 0);
		// Each toggle flips only its own setting and its own tile to 1; the other toggles' tiles
		// stay as they were.
		tap(level.musicToggle);
		assertFalse(GameState.getInstance().gameProgress.backgroundMusic);
		assertEquals(1, level.musicToggle.getCurrentTileIndex());
		assertEquals(0, level.vibrationToggle.getCurrentTileIndex());
		tap(level.vibrationToggle);
		assertFalse(GameState.getInstance().gameProgress.vibrate);
		assertEquals(1, level.vibrationToggle.getCurrentTileIndex());
		assertEquals(1, level.musicToggle.getCurrentTileIndex());
		tap(level.effectsToggle);
		assertFalse(GameState.getInstance().gameProgress.soundEffects);
		assertEquals(1, level.effectsToggle.getCurrentTileIndex());
		SecurePreferences saved = new SecurePreferences(activity);
		// A default of true is passed, so a key that was never written would fail this check just
		// as a stored true would.
		assertFalse(saved.getBoolean("BACKGROUND_MUSIC", true) || saved.getBoolean("VIBRATE", true) || saved.getBoolean("SOUND_EFFECTS", true));

		// back() resumes a paused level and pauses a running one. After pausing again, the toggles
		// still show tile 1.
		back();
		assertEquals(LevelState.LS_PLAY, level.levelState);
		idle(0.3);
		assertTrue(chip.A() > y);
		back();
		assertEquals(LevelState.LS_PAUSE, level.levelState);
		assertEquals(1, level.vibrationToggle.getCurrentTileIndex());
		assertEquals(1, level.effectsToggle.getCurrentTileIndex());
		tap(find(level, PlayButton.class));
		assertEquals(LevelState.LS_PLAY, level.levelState);
		tap(find(level, PauseButton.class));
		// MenuButton2 on the pause panel leaves the level for the level selector.
		tap(find(level, MenuButton2.class));
		idle(1);
		assertEquals(SceneType.SCENE_LEVELSELECTOR, SceneManager.getInstance().getSceneType());
	}

	@Test
	public void theHelpPanelShowsOnFirstPlayAndATapClosesIt() {
		startGame();
		GameState.getInstance().currentDesk = 0;
		GameState.getInstance().currentLevel = 1;
		SceneManager.getInstance().goToLevel();
		idle(1);
		LevelScene level = level();
		// On the first play of desk 0 level 1, the help panel is shown and the world stays still,
		// and showHelp is already false by then. One tap removes the panel and movement starts.
		TouchButton help = find(level, TouchButton.class);
		PowerUpSprite chip = find(level, PowerUpSprite.class);
		float y = chip.A();
		idle(0.5);
		assertEquals(y, chip.A(), 0);
		assertFalse(GameState.getInstance().gameProgress.showHelp);
		tap(help);
		assertFalse(level.getChildren().contains(help));
		idle(0.3);
		assertTrue(chip.A() > y);
	}

	@Test
	public void everyFifteenthLevelAsksForARatingAndClosingItCompletesTheLevelOnce() {
		LevelScene level = play(0, 2);
		// Setting 14 makes this win the fifteenth completion, which brings up the rating prompt in
		// place of the complete panel. The second half uses 29, which makes it the thirtieth.
		GameState.getInstance().gameProgress.levelsCompleted = 14;
		idle(3);
		assertEquals(LevelState.LS_RATE, level.levelState);
		RateScene rate = find(level, RateScene.class);
		find(rate, FacebookButton2.class);
		find(rate, TwitterButton.class);
		find(rate, GooglePlusButton.class);
		tap(find(rate, RateButton2.class));
		// RateButton2 starts an activity whose data is the rate_url_google_play string. The
		// complete panel appears only after back() closes the rating prompt.
		assertEquals(activity.getString(R.string.rate_url_google_play), shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(all(level, LevelCompleteScene.class).isEmpty());
		back();
		assertEquals(1, all(level, LevelCompleteScene.class).size());
		assertFalse(level.getChildren().contains(rate));

		level = play(0, 2);
		GameState.getInstance().gameProgress.levelsCompleted = 29;
		idle(3);
		rate = find(level, RateScene.class);
		// A tap at this offset inside the rating panel also closes it. It adds exactly one
		// complete panel and sets LS_COMPLETE.
		tap(rate.getSceneX() + 500, rate.getSceneY() + 25);
		assertEquals(1, all(level, LevelCompleteScene.class).size());
		assertEquals(LevelState.LS_COMPLETE, level.levelState);
	}

	@Test
	public void soundsAndVibrationFollowTheSettings() throws ReflectiveOperationException {
		LevelScene level = play(0, 5);
		// The private sounds array is read by reflection so the test can inspect each loaded
		// sound.
		Field field = SoundManager.class.getDeclaredField("sounds");
		field.setAccessible(true);
		org.andengine.a.b.a_2[] sounds = (org.andengine.a.b.a_2[]) field.get(GameState.getInstance().soundManager);
		idle(2);
		assertTrue(sounds[4].p());
		// k() is called before the settings change, so the false result from p() below follows
		// playSound(4) with effects off.
		sounds[4].k();
		GameState.getInstance().gameProgress.soundEffects = false;
		GameState.getInstance().gameProgress.vibrate = false;
		GameState.getInstance().soundManager.playSound(4);
		GameState.getInstance().soundManager.vibrate(SoundManager.PATTERN_LONG);
		assertFalse(sounds[4].p());
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		assertFalse(shadowOf(vibrator).isVibrating());
		GameState.getInstance().gameProgress.vibrate = true;
		GameState.getInstance().soundManager.vibrate(SoundManager.PATTERN_LONG);
		assertTrue(shadowOf(vibrator).isVibrating());
		// Index 1 of PATTERN_LONG is expected to be 600 in the pattern the vibrator receives.
		assertEquals(600, shadowOf(vibrator).getPattern()[1]);
	}
}
