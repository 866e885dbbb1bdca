/*
 * Runnable whose run calls hideAd on the GameActivity given at construction.
 */
package com.belteto.crazydesk;

class HideAdRunnable implements Runnable
{
	final GameActivity activity;
	
	HideAdRunnable(GameActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	public void run()
	{
		activity.hideAd();
	}
}
