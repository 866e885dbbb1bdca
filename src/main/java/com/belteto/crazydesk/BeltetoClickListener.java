/*
 * Handles a click on the Belteto button: logs an analytics event, then starts an ACTION_VIEW
 * intent for the URI in the down_url_belteto string resource, using the activity held by
 * GameState.
 */
package com.belteto.crazydesk;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class BeltetoClickListener implements View.OnClickListener
{
	final GameActivity activity;
	
	BeltetoClickListener(GameActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// track Belteto button click
		AnalyticsTracker.track(GameState.getInstance().activity, "Tamper", "Belteto", "Belteto", 0L);
		
		// open browser with Belteto URL
		Intent belteto = new Intent(Intent.ACTION_VIEW,
				Uri.parse(GameState.getInstance().activity.getResources().getString(R.string.down_url_belteto)));
		GameState.getInstance().activity.startActivity(belteto);
	}
}
