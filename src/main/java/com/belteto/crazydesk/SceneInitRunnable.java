/*
 * Posted by MainMenuScene.init when isPlayServicesAvailable is false; calls showTamperDialog on
 * resources.activity.
 */
package com.belteto.crazydesk;

class SceneInitRunnable implements Runnable {
	final MainMenuScene	owner;

	SceneInitRunnable(MainMenuScene mainMenuScene) {
		this.owner = mainMenuScene;
	}

	@Override
	public void run() {
		owner.resources.activity.showTamperDialog();
	}
}
