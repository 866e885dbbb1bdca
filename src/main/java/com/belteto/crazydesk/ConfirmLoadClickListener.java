/*
 * View click handler that forwards every click to confirmLoad on the GameActivity given at
 * construction.
 */
package com.belteto.crazydesk;

import android.view.View;

class ConfirmLoadClickListener implements View.OnClickListener
{
	final GameActivity activity;
	
	ConfirmLoadClickListener(GameActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	public void onClick(View v)
	{
		activity.confirmLoad();
	}
}
