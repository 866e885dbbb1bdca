/*
 * Submits the star total from getTotalStars to the leaderboard_stars_board leaderboard; while the
 * client is not connected, run does nothing.
 */
package com.belteto.crazydesk;

class SubmitStarsScoreRunnable implements Runnable
{
	final GameActivity activity;
	
	SubmitStarsScoreRunnable(GameActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run() 
	{
		if (activity.playServices.client.isConnected())
		{
			activity.playServices.client.submitScore(
					activity.getResources().getString(R.string.leaderboard_stars_board),
					activity.game.gameProgress.getTotalStars());
		}
	}
}
