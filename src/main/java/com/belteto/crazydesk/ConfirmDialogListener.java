/*
 * Dialog button handler that calls clearCloudSave on the held GameActivity, whichever dialog or
 * button id delivered the click.
 */
package com.belteto.crazydesk;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener
{
	final GameActivity activity;
	
	ConfirmDialogListener(GameActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int id)
	{
		activity.clearCloudSave();
	}
}
