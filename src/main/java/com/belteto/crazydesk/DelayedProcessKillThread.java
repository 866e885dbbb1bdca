/*
 * Thread that ends the app's own process by its PID after a fixed wait.
 */
package com.belteto.crazydesk;

import android.os.Process;

class DelayedProcessKillThread extends Thread
{
	final GameActivity activity;
	
	DelayedProcessKillThread(GameActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		// kills the application after 3.5 sec
		try
		{
			sleep(3500L);
			Process.killProcess(Process.myPid());
		}
		catch (InterruptedException e)
		{
			// An interrupt skips the kill and only reports E_15_001.
			ErrorReporter.reportError(
					ErrorReporter.CODE_4, "E_15_001: " + e.getMessage());
		}
	}
}
