/*
 * Handles a message whose arg1 carries a result code: it clears cloudState and dismisses the
 * progress dialog, or reports E_15_016 if there is none. It then shows the result dialog and, on
 * code 0, reloads game progress.
 */
package com.belteto.crazydesk;

import android.os.Handler;
import android.os.Message;

class ResultHandler extends Handler
{
	final GameActivity activity;
	
	ResultHandler(GameActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		activity.cloudState = LoadSaveState.NONE;
		
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();
		else
			ErrorReporter.reportError(
					ErrorReporter.CODE_3, "E_15_016");
		
		activity.showResultDialog(msg.arg1);
		// 0 means the operation succeeded
		if (msg.arg1 == 0)
			activity.game.gameProgress.load(true);
	}
}
