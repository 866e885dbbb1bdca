/*
 * No-button handler of the dialog from QuitConfirmRunnable; it only cancels the dialog, so the app
 * keeps running.
 */
package com.belteto.crazydesk;

import android.content.DialogInterface;

class QuitCancelListener implements DialogInterface.OnClickListener {
	final QuitConfirmRunnable	owner;
	
	QuitCancelListener(QuitConfirmRunnable quitConfirmRunnable){
		this.owner = quitConfirmRunnable;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
