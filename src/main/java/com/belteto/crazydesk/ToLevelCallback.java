/*
 * Completes goToLevel: after passing its handler to engine.b it calls initGameWorld, disposes the
 * loading scene, then builds a LevelScene, creates its HUD and starts the current level before
 * making it current.
 */
package com.belteto.crazydesk;

class ToLevelCallback implements org.andengine.b.b.d.a {
	final SceneManager sceneManager;

	ToLevelCallback(SceneManager sceneManager) {
		this.sceneManager = sceneManager;
	}

	@Override
	public void a(final org.andengine.b.b.d.b pTimerHandler) {
		GameState.getInstance().engine.b( pTimerHandler );
		GameState.getInstance().initGameWorld();
		sceneManager.disposeLoading();
		sceneManager.levelScene = new LevelScene();			
		sceneManager.levelScene.createHud();
		SceneManager.getInstance().levelScene.startLevel(
				GameState.getInstance().currentLevel);
		sceneManager.setCurrentScene(sceneManager.levelScene);					
	}			
};
