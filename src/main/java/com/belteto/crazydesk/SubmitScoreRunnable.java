/*
 * Posts leaderboardHighScore to the leaderboard named by the leaderboard_score_board string, but
 * only while the Play Services client is connected; otherwise it does nothing.
 */
package com.belteto.crazydesk;

class SubmitScoreRunnable implements Runnable
{
	final GameActivity activity;
	
	SubmitScoreRunnable(GameActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run() 
	{
		if (activity.playServices.client.isConnected())
		{
			activity.playServices.client.submitScore(
					activity.getResources().getString(R.string.leaderboard_score_board),
					activity.game.gameProgress.leaderboardHighScore);
		}
	}
}
