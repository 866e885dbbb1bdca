/*
 * Passes the current level, "Desk " plus the desk number, and the panel's movesUsed and
 * starsEarned, all as strings, to FacebookShare.shareLevelCompletion.
 */
package com.belteto.crazydesk;

class FacebookShareRunnable implements Runnable {
	final FacebookButton owner;
	
	FacebookShareRunnable(FacebookButton p) {
		this.owner = p;
	}
	
	@Override
	public void run() {
		FacebookShare.shareLevelCompletion(
				Integer.toString(GameState.getInstance().currentLevel), "Desk " + Integer.toString(GameState.getInstance().currentDesk), 
				Integer.toString(owner.owner.movesUsed), Integer.toString(owner.owner.starsEarned));
	}
}
