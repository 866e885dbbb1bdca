/*
 * Covers the core level loop: objects placed where the level file puts them, the HUD score and
 * level lines, a win when two player chips meet, a loss on a bomb, a loss when too few chips
 * remain and score items. Each test loads a level of desk 0 with play, lets time pass with idle
 * and reads the LevelScene state and the HUD texts.
 */
package com.belteto.crazydesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class LevelPlayTest extends GameTestSupport {
	/**
	 * Casts the camera HUD child at index to b_2 and returns its text; per these tests, index 0 is
	 * the score line and index 1 the level line.
	 */
	private String hudText(int index) {
		return ((org.andengine.c.g.b_2) GameState.getInstance().camera.v().e(index)).getText().toString();
	}

	@Test
	public void aLevelLoadsItsObjectsWhereTheFilePutsThem() {
		LevelScene level = play(0, 1);
		org.andengine.c.f.i wall = null;
		for (org.andengine.c.c_2 child : level.getChildren()) {
			// The wall is found by identity of its texture region with GameState's wallpiece; if
			// several match, the last one is kept.
			if (child instanceof org.andengine.c.f.i && ((org.andengine.c.f.i) child).getTextureRegion() == GameState.getInstance().wallpiece) {
				wall = (org.andengine.c.f.i) child;
			}
		}
		PowerUpSprite chip = find(level, PowerUpSprite.class);
		assertEquals(100, wall.z(), 0);
		assertEquals(200, wall.A(), 0);
		assertEquals(500, chip.z(), 0);
		assertEquals(100, chip.A(), 2);
		assertEquals("Score: 0", hudText(0));
		assertEquals("Level: 1", hudText(1));
		assertEquals(LevelState.LS_PLAY, level.levelState);
	}

	@Test
	public void twoPlayerChipsThatMeetWinTheLevel() {
		LevelScene level = play(0, 2);
		// A win must raise levelsCompleted by exactly one and score 150.
		int played = GameState.getInstance().gameProgress.levelsCompleted;
		idle(3);
		assertEquals(LevelState.LS_COMPLETE, level.levelState);
		assertEquals(150, level.score);
		assertEquals("Score: 150", hudText(0));
		assertEquals(played + 1, GameState.getInstance().gameProgress.levelsCompleted);
		find(level, LevelCompleteScene.class);
	}

	@Test
	public void aNormalChipOnABombLosesTheLevel() {
		LevelScene level = play(0, 3);
		idle(2);
		assertEquals(LevelState.LS_FAILED, level.levelState);
		find(level, LevelFailedScene.class);
	}

	@Test
	public void fewerThanTwoChipsLeftFailAfterTheCheckDelay() {
		LevelScene level = play(0, 4);
		idle(2);
		// Two seconds in, level 4 still runs even though a chip is gone; the failure comes only
		// after the check delay, by the six-second mark.
		assertEquals(LevelState.LS_PLAY, level.levelState);
		idle(4);
		assertEquals(LevelState.LS_FAILED, level.levelState);
	}

	@Test
	public void aPointsItemAddsItsPointsAndGoes() {
		LevelScene level = play(0, 5);
		Lift item = find(level, Lift.class);
		// The Lift in level 5 is worth 150. It leaves the scene and shows a ScorePopup reading
		// "+150".
		idle(2);
		assertEquals(150, level.score);
		assertFalse(level.getChildren().contains(item));
		ScorePopup popup = find(level, ScorePopup.class);
		assertEquals("+150", popup.getText().toString());
	}
}
