/*
 * Sends one event through CrazyDesk's tracker from category, action, a label and clc as its value.
 * The label is adap, with " ID:" and the device's ANDROID_ID added only when GameState has an
 * instance with an activity.
 */
package com.belteto.crazydesk;

import android.content.Context;
import android.provider.Settings;

import com.google.analytics.tracking.android.MapBuilder;

public class AnalyticsTracker {
	public static void track(Context context, String category, String action, String adap, long clc) {
		String tag = adap;
		if (GameState.getInstance() != null && GameState.getInstance().activity != null) {
			tag += " ID:" + Settings.Secure.getString(GameState.getInstance().activity.getBaseContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		
		CrazyDesk.getTracker().send(MapBuilder.createEvent(category, action, tag, Long.valueOf(clc)).build());
	}
}
