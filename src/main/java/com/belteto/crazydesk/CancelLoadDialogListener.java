/*
 * Dialog button handler whose onClick cancels the dialog that delivered the click, whatever button
 * id it reports.
 */
package com.belteto.crazydesk;

import android.content.DialogInterface;

class CancelLoadDialogListener implements DialogInterface.OnClickListener
{
	final GameActivity activity;
	
	CancelLoadDialogListener(GameActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int id)
	{
		dialog.cancel();
	}
}
