/*
 * Checks that a fresh start lands on the main menu scene and that its play, credits and exit
 * controls are found there, each with q() true.
 */
package com.belteto.crazydesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends GameTestSupport {
	@Test
	public void theGameStartsOnTheMainMenuWithItsButtons() {
		startGame();
		assertEquals(SceneType.SCENE_MENU, SceneManager.getInstance().getSceneType());
		assertTrue(scene() instanceof MainMenuScene);
		assertTrue(find(scene(), PlayButtonSprite.class).q());
		assertTrue(find(scene(), CreditsButtonListener.class).q());
		assertTrue(find(scene(), ExitButtonListener.class).q());
	}
}
