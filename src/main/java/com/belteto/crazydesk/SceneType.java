/*
 * Identifies each scene kind that SceneManager.switchScene can switch to.
 */
package com.belteto.crazydesk;

public enum SceneType {
	SCENE_SPLASH,
	SCENE_MENU,
	SCENE_LEVEL,
	SCENE_LOADING,
	SCENE_LEVELSELECTOR,
	SCENE_CREDITS,
	SCENE_DESK
}
