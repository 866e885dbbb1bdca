/*
 * Yes-button handler of the quit dialog; System.exit(0) ends the process at once, without calling
 * anything else first.
 */
package com.belteto.crazydesk;

import android.content.DialogInterface;

class QuitYesListener implements DialogInterface.OnClickListener {
	final QuitConfirmRunnable	owner;

	QuitYesListener(QuitConfirmRunnable quitConfirmRunnable) {
		this.owner = quitConfirmRunnable;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		System.exit(0);
	}
}
