/*
 * Posted by MainMenuScene.confirmQuit; shows the really_quit dialog on resources.activity, with
 * yes going to QuitYesListener and no to QuitCancelListener. The dialog is not cancelable, so back
 * cannot dismiss it.
 */
package com.belteto.crazydesk;

import android.app.AlertDialog;

class QuitConfirmRunnable implements Runnable {
	final MainMenuScene	owner;

	QuitConfirmRunnable(MainMenuScene mainMenuScene) {
		this.owner = mainMenuScene;
	}

	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.resources.activity);
		builder
				.setMessage(R.string.really_quit)
				.setCancelable(false)
				.setPositiveButton(R.string.yes, new QuitYesListener(this))
				.setNegativeButton(R.string.no, new QuitCancelListener(this));
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}
}
