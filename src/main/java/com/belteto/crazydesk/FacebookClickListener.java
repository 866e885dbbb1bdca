/*
 * Handles a click on the Facebook button: logs an analytics event, then starts an ACTION_VIEW
 * intent for the URI in the down_url_face string resource, using the activity held by GameState.
 */
package com.belteto.crazydesk;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FacebookClickListener implements View.OnClickListener
{
	final GameActivity activity;
	
	FacebookClickListener(GameActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// track Facebook button click
		AnalyticsTracker.track(GameState.getInstance().activity, "Tamper", "Facebook", "Facebook", 0L);
		
		// open browser with Facebook URL
		Intent facebook = new Intent(Intent.ACTION_VIEW,
				Uri.parse(GameState.getInstance().activity.getResources().getString(R.string.down_url_face)));
		GameState.getInstance().activity.startActivity(facebook);
	}
}
