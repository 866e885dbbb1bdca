package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google Analytics 3 (an analytics service, not rebuilt; nothing is sent anywhere): GoogleAnalytics, the analytics entry point. */
public class GoogleAnalytics {
	private static GoogleAnalytics instance;
	private final Map<String, Tracker> trackers = new HashMap<>();
	boolean appOptOut;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public void setAppOptOut(boolean optOut) {
		appOptOut = optOut;
	}

	public Tracker getTracker(String trackingId) {
		return trackers.computeIfAbsent(trackingId, id -> new Tracker(this));
	}
}
