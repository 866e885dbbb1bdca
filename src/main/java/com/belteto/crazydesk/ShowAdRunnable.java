/*
 * Runnable whose run calls showAd on the GameActivity given at construction.
 */
package com.belteto.crazydesk;

class ShowAdRunnable implements Runnable
{
	final GameActivity activity;
	
	ShowAdRunnable(GameActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	public void run()
	{
		activity.showAd();
	}
}
