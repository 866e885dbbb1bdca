/*
 * Moves play to the next level and calls goToLevel, doing nothing when GameState reports the last
 * level.
 */
package com.belteto.crazydesk;

class ContinueRunnable implements Runnable {
	final ContinueButton owner;
	
	ContinueRunnable(ContinueButton p) {
		this.owner = p;
	}
	
	@Override
	public void run() {
		if (!GameState.getInstance().isLastLevel()) {
			GameState.getInstance().setCurrentLevel(GameState.getInstance().nextLevel());
			SceneManager.getInstance().goToLevel();
		}
	}
}
