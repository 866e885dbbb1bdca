/*
 * Runnable built by HomeButton; run only calls SceneManager.goToLevel.
 */
package com.belteto.crazydesk;

class ReturnToMapRunnable2 implements Runnable {
	final HomeButton owner;
	
	ReturnToMapRunnable2(HomeButton p) {
		this.owner = p;
	}
	
	@Override
	public void run() {
		SceneManager.getInstance().goToLevel();
	}
}
