/*
 * Runnable that tries a session open with ui false, so it proceeds only when a cached token
 * exists.
 */
package com.belteto.crazydesk;

class OpenSessionRunnable implements Runnable{

	public void run() {
		FacebookShare.openSession(GameState.getInstance().activity, false, new OpenSessionCallback(this), FacebookShare.publishPermissions);
	}

}
