/*
 * View click handler that cancels the Dialog captured at construction, not anything tied to the
 * clicked view, so one listener belongs to one dialog.
 */
package com.belteto.crazydesk;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener
{
	final GameActivity activity;
	private final Dialog dialog;
	
	DismissDialogClickListener(GameActivity activity, Dialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}
	
	public void onClick(View v)
	{
		dialog.cancel();
	}
}
