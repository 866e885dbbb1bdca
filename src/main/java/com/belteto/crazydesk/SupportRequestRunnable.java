/*
 * Runs on the UI thread from MainMenuScene.showSupportDialog and shows a cancelable Support
 * Request dialog on resources.activity. OK goes to EmailSupportClickListener and CANCEL to
 * CancelDialogClickListener, and both are given this runnable.
 */
package com.belteto.crazydesk;

import android.app.AlertDialog;

class SupportRequestRunnable implements Runnable {
	final MainMenuScene	owner;

	SupportRequestRunnable(MainMenuScene mainMenuScene) {
		this.owner = mainMenuScene;
	}

	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.resources.activity);
		builder.setTitle("Support Request").setMessage("Send us an email if you are experiencing any problems, or if you have any suggestions! \n\n")
				.setCancelable(true).setPositiveButton("OK", new EmailSupportClickListener(this))
				.setNegativeButton("CANCEL", new CancelDialogClickListener(this));

		AlertDialog alert = builder.create();
		alert.setIcon(R.drawable.ic_launcher);
		alert.show();
	}
}
