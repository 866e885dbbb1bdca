/*
 * Completes goToDesk when its timer fires: after passing its handler to engine.b it loads desk
 * textures and disposes the loading scene before building DeskScene, so the scene is created after
 * its textures.
 */
package com.belteto.crazydesk;

class ToDeskCallback implements org.andengine.b.b.d.a {
	final SceneManager sceneManager;

	ToDeskCallback(SceneManager sceneManager) {
		this.sceneManager = sceneManager;
	}

	@Override
	public void a(final org.andengine.b.b.d.b pTimerHandler) {
		GameState.getInstance().engine.b( pTimerHandler );
		// load desk textures
		GameState.getInstance().loadDeskTextures();
		// remove loading screen
		sceneManager.disposeLoading();
		// go to deskScene
		sceneManager.deskScene = new DeskScene(); 
		sceneManager.setCurrentScene(sceneManager.deskScene);						
	}
};
