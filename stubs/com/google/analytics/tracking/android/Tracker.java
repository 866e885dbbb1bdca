package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for Google Analytics 3 (an analytics service, not rebuilt; nothing is sent anywhere): Tracker; keeps the hits it was sent, unless the app opted out. */
public class Tracker {
	private final GoogleAnalytics analytics;
	public final List<Map<String, String>> hits = new ArrayList<>();

	Tracker(GoogleAnalytics analytics) {
		this.analytics = analytics;
	}

	public void send(Map<String, String> hit) {
		if (!analytics.appOptOut) {
			hits.add(hit);
		}
	}
}
