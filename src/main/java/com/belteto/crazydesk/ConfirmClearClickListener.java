/*
 * View click handler that forwards every click to confirmClear on the GameActivity given at
 * construction.
 */
package com.belteto.crazydesk;

import android.view.View;

class ConfirmClearClickListener implements View.OnClickListener
{
	final GameActivity activity;
	
	ConfirmClearClickListener(GameActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	public void onClick(View v)
	{
		activity.confirmClear();
	}
}
