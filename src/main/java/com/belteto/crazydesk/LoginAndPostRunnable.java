/*
 * Runnable that opens a session with ui true, so login may be shown, and carries the caption and
 * description into PostSessionCallback for the later feed post.
 */
package com.belteto.crazydesk;

class LoginAndPostRunnable implements Runnable{

	private final String caption;
	private final String description;
	
	LoginAndPostRunnable(String cap, String des){
		caption = cap;
		description = des;
	}
	public void run(){
		FacebookShare.openSession(GameState.getInstance().activity, true, new PostSessionCallback(this, caption, description), FacebookShare.publishPermissions);
	}

}
