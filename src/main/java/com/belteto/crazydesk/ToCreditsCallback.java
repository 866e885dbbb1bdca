/*
 * Completes goToCredits when its timer fires: it passes its handler to engine.b, loads credits,
 * disposes the loading scene, then builds CreditsScene and makes it current.
 */
package com.belteto.crazydesk;

class ToCreditsCallback implements org.andengine.b.b.d.a {
	final SceneManager sceneManager;

	ToCreditsCallback(SceneManager sceneManager) {
		this.sceneManager = sceneManager;
	}

	@Override
	public void a(final org.andengine.b.b.d.b pTimerHandler) {
		GameState.getInstance().engine.b( pTimerHandler );
		GameState.getInstance().loadCredits();
		sceneManager.disposeLoading();
		sceneManager.creditsScene = new CreditsScene();			
		sceneManager.setCurrentScene(sceneManager.creditsScene);					
	}			
};
