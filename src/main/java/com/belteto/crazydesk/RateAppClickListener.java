/*
 * Opens the Play Store rating link with an ACTION_VIEW intent and falls back to a web rating URL
 * when no activity can handle it; each path sends one analytics event.
 */
package com.belteto.crazydesk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateAppClickListener implements View.OnClickListener{
	final GameActivity activity;
	
	RateAppClickListener(GameActivity parentActivity){
		activity = parentActivity;
	}
	
	public void onClick(View v){
		try{
			GameState.getInstance().activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GameState.getInstance().activity.getResources().getString(R.string.rate_url_google_play))));
			// Tracked only after startActivity returns, so a failed store launch records Play_web
			// instead of Play_store.
			AnalyticsTracker.track(GameState.getInstance().activity, "Tamper", "Play_store", "Play_store", 0L);
		}catch(ActivityNotFoundException e){
			// In the fallback the event is sent before launching, and an ActivityNotFoundException
			// from this second startActivity propagates from onClick.
			AnalyticsTracker.track(GameState.getInstance().activity, "Tamper", "Play_web", "Play_web", 0L);
			GameState.getInstance().activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GameState.getInstance().activity.getResources().getString(R.string.rate_url))));
		}
	}
}
