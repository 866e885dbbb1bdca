/*
 * Sleeps 3.5 seconds, then kills the app's own process; an interrupt during the sleep skips the
 * kill and reports E_15_008 instead.
 */
package com.belteto.crazydesk;

import android.os.Process;

class DelayedProcessKillOnErrorThread extends Thread
{
	final GameActivity activity;
	
	DelayedProcessKillOnErrorThread(GameActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		try
		{
			sleep(3500L);
			Process.killProcess(Process.myPid());
		}
		catch (InterruptedException e)
		{
			ErrorReporter.reportError(
					ErrorReporter.CODE_4, "E_15_008: " + e.getMessage());
		}
	}
}
