package com.belteto.crazydesk;

import android.app.Application;
import android.preference.PreferenceManager;

import com.google.analytics.tracking.android.Tracker;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

/**
 * The application: starts ACRA's crash reports, holds the analytics tracker and lets the
 * "trackingPreference" setting turn analytics off.
 */
@ReportsCrashes(formKey = "", mode = ReportingInteractionMode.TOAST, resToastText = R.string.crash_toast_text)
public class CrazyDesk extends Application {
	private static Tracker tracker;
	private AnalyticsPreferenceListener preferenceListener;

	@Override
	public void onCreate() {
		super.onCreate();
		ACRA.init(this);
		tracker = com.google.analytics.tracking.android.ar.a(this).getTracker(getPackageName());
		preferenceListener = new AnalyticsPreferenceListener(this);
		PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(preferenceListener);
	}

	public static Tracker getTracker() {
		return tracker;
	}
}
