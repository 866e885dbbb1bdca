/*
 * Posted by CloudSaveButton when signed in; run only calls showCloudDialog on GameState's
 * activity, not through owner.
 */
package com.belteto.crazydesk;

class CloudSaveRunnable implements Runnable {
	final CloudSaveButton	owner;
	
	CloudSaveRunnable(CloudSaveButton cloudSaveButton) {
		this.owner = cloudSaveButton;
	}

	@Override
	public void run() {
		GameState.getInstance().activity.showCloudDialog();
	}
}
