/*
 * Runnable that, only while the games client is connected, submits played time to the
 * highest-playtime leaderboard.
 */
package com.belteto.crazydesk;

class SubmitPlaytimeRunnable implements Runnable
{
	final GameActivity activity;
	
	SubmitPlaytimeRunnable(GameActivity activity)
	{
		this.activity = activity;
	}
	
	public void run()
	{
		if (activity.gameHelper.gamesClient.isConnected()) 
		{
        // Multiplied by 1000 and truncated, so playedTime 12.3456 is sent as 12345.
        activity.gameHelper.gamesClient.submitScore(activity.getResources().getString(R.string.leaderboard_highest_playtime), (long)(activity.game.gameProgress.playedTime * 1000));
        }
	}
}
