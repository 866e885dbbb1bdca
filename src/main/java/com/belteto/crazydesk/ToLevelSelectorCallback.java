/*
 * Completes goToLevelSelector: after passing its handler to engine.b it loads level selector
 * resources, disposes the loading scene, then builds LevelSelectScene and makes it current.
 */
package com.belteto.crazydesk;

class ToLevelSelectorCallback implements org.andengine.b.b.d.a {
	final SceneManager sceneManager;

	ToLevelSelectorCallback(SceneManager sceneManager) {
		this.sceneManager = sceneManager;
	}

	@Override
	public void a(final org.andengine.b.b.d.b pTimerHandler) {
		GameState.getInstance().engine.b( pTimerHandler );
		// load level selector resources
		GameState.getInstance().loadLevelSelect();
		// hide the loading screen
		sceneManager.disposeLoading();
		// go to levelSelectorScene
		sceneManager.levelSelectorScene = new LevelSelectScene(); 
		sceneManager.setCurrentScene(sceneManager.levelSelectorScene);
	}
};
