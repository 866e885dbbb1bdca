/*
 * Completes goToMenu when its timer fires: it passes its handler to engine.b, loads the menu,
 * disposes the loading scene, then builds MainMenuScene and makes it current.
 */
package com.belteto.crazydesk;

class ToMenuCallback implements org.andengine.b.b.d.a {
	final SceneManager sceneManager;

	ToMenuCallback(SceneManager sceneManager) {
		this.sceneManager = sceneManager;
	}

	@Override
	public void a(final org.andengine.b.b.d.b pTimerHandler) {
		GameState.getInstance().engine.b( pTimerHandler );			
		GameState.getInstance().loadMenu();
		sceneManager.disposeLoading();
		sceneManager.menuScene = new MainMenuScene();
		sceneManager.setCurrentScene(sceneManager.menuScene);					

	}
};
