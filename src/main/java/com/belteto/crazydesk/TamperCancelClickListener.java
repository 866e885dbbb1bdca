/*
 * View click handler that sends a Tamper/Cancel analytics event, then cancels the dialog captured
 * at construction; tracking comes first, so it is sent before the dialog closes.
 */
package com.belteto.crazydesk;

import android.app.Dialog;
import android.view.View;

class TamperCancelClickListener implements View.OnClickListener{
	final GameActivity activity;
	private final Dialog dialog;
	
	TamperCancelClickListener(GameActivity parentActivity, Dialog dialog){
		this.activity = parentActivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		AnalyticsTracker.track(GameState.getInstance().activity, "Tamper", "Cancel", "Cancel", 0L);
		dialog.cancel();
	}
}
