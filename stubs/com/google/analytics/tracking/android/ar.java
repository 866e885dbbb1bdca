package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google Analytics 3 (an analytics service, not rebuilt; nothing is sent anywhere): GoogleAnalytics, under the obfuscated name the code calls. */
public class ar {
	private static ar instance;
	private final Map<String, Tracker> trackers = new HashMap<>();
	boolean appOptOut;

	/** getInstance(context) */
	public static synchronized ar a(Context context) {
		if (instance == null) {
			instance = new ar();
		}
		return instance;
	}

	/** setAppOptOut(optOut) */
	public void b(boolean optOut) {
		appOptOut = optOut;
	}

	public Tracker getTracker(String trackingId) {
		return trackers.computeIfAbsent(trackingId, id -> new Tracker(this));
	}
}
