/*
 * Runnable that, when the games client's current player has an icon image, loads its URI through
 * an ImageManager with the activity receiving the loaded image.
 */
package com.belteto.crazydesk;

import com.google.android.gms.common.images.ImageManager;

class LoadPlayerIconRunnable implements Runnable
{
	final GameActivity activity;
	
	LoadPlayerIconRunnable(GameActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	public void run()
	{
	    if(activity.gameHelper.gamesClient.getCurrentPlayer().hasIconImage()){
			ImageManager im = ImageManager.create(activity);

		    im.loadImage(activity, activity.gameHelper.gamesClient.getCurrentPlayer().getIconImageUri());
	    }
	}
}
