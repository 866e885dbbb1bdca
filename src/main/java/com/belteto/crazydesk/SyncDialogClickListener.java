/*
 * Dialog button handler that shows an indeterminate, non-cancelable progress dialog, keeps it in
 * activity.progressDialog, then starts saveGameState.
 */
package com.belteto.crazydesk;

import android.app.ProgressDialog;
import android.content.DialogInterface;

class SyncDialogClickListener implements DialogInterface.OnClickListener
{
	final GameActivity activity;
	
	SyncDialogClickListener(GameActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int id)
	{
		activity.progressDialog = ProgressDialog.show(activity.game.activity, activity.getString(R.string.cloud_PleaseWait), activity.getString(R.string.cloud_Synchronization), true, false);
		// A null dialog is reported with E_15_013, but saveGameState still runs.
		if(activity.progressDialog == null)
		{
			ErrorReporter.reportError(ErrorReporter.CODE_3, ErrorCodes.errorCodeE15013);
		}
		activity.saveGameState();	            			
	}
}
