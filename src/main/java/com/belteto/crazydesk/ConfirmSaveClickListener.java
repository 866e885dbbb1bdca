/*
 * View click handler that forwards every click to confirmSave on the GameActivity given at
 * construction.
 */
package com.belteto.crazydesk;

import android.view.View;

class ConfirmSaveClickListener implements View.OnClickListener
{
	final GameActivity activity;
	
	ConfirmSaveClickListener(GameActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	public void onClick(View v)
	{
		activity.confirmSave();
	}
}
