/*
 * Runnable built by FailedHomeButton; run only calls SceneManager.goToLevel.
 */
package com.belteto.crazydesk;

class ReturnToMapRunnable3 implements Runnable {
	final FailedHomeButton owner;
	
	ReturnToMapRunnable3(FailedHomeButton p) {
		this.owner = p;
	}
	
	@Override
	public void run() {
		SceneManager.getInstance().goToLevel();
	}
}
