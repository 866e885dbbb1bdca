package com.belteto.crazydesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class DeskAndLevelSelectTest extends GameTestSupport {
	private void openDesks() {
		startGame();
		tap(find(scene(), PlayButtonSprite.class));
		idle(1);
		assertEquals(SceneType.SCENE_DESK, SceneManager.getInstance().getSceneType());
	}

	private List<LevelButton> desks() {
		return all(scene(), LevelButton.class);
	}

	private List<ChipTouchSprite> levelBoxes() {
		return all(scene(), ChipTouchSprite.class);
	}

	private int starsShown(ChipTouchSprite box) {
		int stars = 0;
		for (org.andengine.c.c_2 child : scene().getChildren()) {
			if (child instanceof org.andengine.c.f.j && child.A() == box.A() + 68 && child.z() >= box.z() && child.z() < box.z() + box.Y_()) {
				stars += ((org.andengine.c.f.j) child).getCurrentTileIndex();
			}
		}
		return stars;
	}

	private boolean showsLock(ChipTouchSprite box) {
		for (org.andengine.c.c_2 child : box.getChildren()) {
			if (((org.andengine.c.f.i) child).getTextureRegion() == GameState.getInstance().lock) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void playShowsTheDesksAndOnlyOpenDesksTakeTouches() {
		openDesks();
		List<LevelButton> desks = desks();
		assertEquals(6, desks.size());
		assertTrue(scene().getTouchAreas().contains(desks.get(0)));
		assertTrue(scene().getTouchAreas().contains(desks.get(1)));
		assertFalse(scene().getTouchAreas().contains(desks.get(2)));

		drag(400, 240, 700, 240);
		assertTrue(GameState.getInstance().camera.t() < 400);
		idle(1);
		assertEquals(400, GameState.getInstance().camera.t(), 0.01);

		tap(desks.get(2));
		idle(1);
		assertEquals(SceneType.SCENE_DESK, SceneManager.getInstance().getSceneType());
	}

	@Test
	public void aDeskOpensItsLevelsFromTheSavedProgress() {
		startGame();
		GameProgress progress = GameState.getInstance().gameProgress;
		progress.setLevelState(1, 1, 3);
		progress.clearLevel(1, 2);
		controller.pause().stop().destroy();
		openDesks();
		tap(desks().get(0));
		idle(1);
		assertEquals(SceneType.SCENE_LEVELSELECTOR, SceneManager.getInstance().getSceneType());
		List<ChipTouchSprite> boxes = levelBoxes();
		assertEquals(70, boxes.size());
		assertEquals(3, starsShown(boxes.get(0)));
		assertEquals(0, starsShown(boxes.get(1)));
		assertFalse(showsLock(boxes.get(1)));
		assertTrue(showsLock(boxes.get(2)));
		assertEquals(2, boxes.get(1).getChildren().size());

		drag(600, 240, 300, 240);
		idle(1);
		assertEquals(1, GameState.getInstance().selectedPage);
		assertEquals(1200, GameState.getInstance().camera.t(), 0.01);
		drag(300, 240, 600, 240);
		idle(1);
		assertEquals(0, GameState.getInstance().selectedPage);
	}

	@Test
	public void aPlayableLevelStartsAndALockedOneDoesNothing() {
		openDesks();
		tap(desks().get(0));
		idle(1);
		tap(levelBoxes().get(2));
		idle(1);
		assertEquals(SceneType.SCENE_LEVELSELECTOR, SceneManager.getInstance().getSceneType());
		tap(levelBoxes().get(0));
		idle(1);
		assertEquals(SceneType.SCENE_LEVEL, SceneManager.getInstance().getSceneType());
		assertEquals(1, GameState.getInstance().currentLevel);
	}

	@Test
	public void backGoesToTheDesksThenToTheMenu() {
		openDesks();
		tap(desks().get(1));
		idle(1);
		BaseScene selector = scene();
		assertEquals(2, GameState.getInstance().currentDesk);
		tap(find(scene(), MenuTouchSprite.class));
		idle(1);
		assertEquals(SceneType.SCENE_DESK, SceneManager.getInstance().getSceneType());
		assertTrue(selector.isDisposed());
		BaseScene desk = scene();
		back();
		idle(1);
		assertEquals(SceneType.SCENE_MENU, SceneManager.getInstance().getSceneType());
		tap(find(scene(), PlayButtonSprite.class));
		idle(1);
		assertTrue(desk.isDisposed());
		tap(desks().get(0));
		idle(1);
		back();
		idle(1);
		assertEquals(SceneType.SCENE_DESK, SceneManager.getInstance().getSceneType());
		tap(find(scene(), MenuButton.class));
		idle(1);
		assertEquals(SceneType.SCENE_MENU, SceneManager.getInstance().getSceneType());
	}
}
