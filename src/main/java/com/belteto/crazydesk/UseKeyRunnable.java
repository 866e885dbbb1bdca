/*
 * Spends one key to unlock and enter the next level. The last-level and key-count guards are
 * checked again when run executes, not only when the button was added.
 */
package com.belteto.crazydesk;

class UseKeyRunnable implements Runnable {
	final UseKeyButton owner;
	
	UseKeyRunnable(UseKeyButton p) {
		this.owner = p;
	}
	
	@Override
	public void run() {
		if (!GameState.getInstance().isLastLevel() && GameState.getInstance().gameProgress.keysCount >= 1) {
			// The event carries keysCount before the decrement below.
			AnalyticsTracker.track(GameState.getInstance().activity, "Keys", "use_key",
					"use_key_" + Integer.toString(GameState.getInstance().currentDesk) + "_" + Integer.toString(GameState.getInstance().currentLevel),
					GameState.getInstance().gameProgress.keysCount);
			GameState.getInstance().gameProgress.keysCount--;
			// nextLevel() is read for clearLevel before setCurrentLevel changes the current level.
			GameState.getInstance().gameProgress.clearLevel(GameState.getInstance().currentDesk, GameState.getInstance().nextLevel());
			GameState.getInstance().setCurrentLevel(GameState.getInstance().nextLevel());
			SceneManager.getInstance().goToLevel();
		}
	}
}
