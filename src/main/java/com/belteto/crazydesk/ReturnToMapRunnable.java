/*
 * Runnable built by NextLevelButton whose run only calls SceneManager.goToLevel.
 */
package com.belteto.crazydesk;

class ReturnToMapRunnable implements Runnable {
	final NextLevelButton owner;
	
	ReturnToMapRunnable(NextLevelButton p) {
		this.owner = p;
	}
	
	@Override
	public void run() {
		SceneManager.getInstance().goToLevel();
	}
}
