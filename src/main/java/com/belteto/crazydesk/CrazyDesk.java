package com.belteto.crazydesk;

import android.app.Application;
import android.preference.PreferenceManager;

import com.google.analytics.tracking.android.Tracker;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

/**
 * The application: starts ACRA's crash reports, holds the analytics tracker and lets the
 * "trackingPreference" setting turn analytics off. A report holds the device's details that ACRA
 * reads directly, the stack trace and the game's custom data.
 */
@ReportsCrashes(formKey = "", mode = ReportingInteractionMode.TOAST, resToastText = R.string.crash_toast_text,
		customReportContent = { ReportField.REPORT_ID, ReportField.APP_VERSION_CODE, ReportField.APP_VERSION_NAME,
				ReportField.PACKAGE_NAME, ReportField.PHONE_MODEL, ReportField.BRAND, ReportField.PRODUCT,
				ReportField.ANDROID_VERSION, ReportField.USER_APP_START_DATE, ReportField.USER_CRASH_DATE,
				ReportField.IS_SILENT, ReportField.STACK_TRACE, ReportField.CUSTOM_DATA })
public class CrazyDesk extends Application {
	private static Tracker tracker;
	private AnalyticsPreferenceListener preferenceListener;

	@Override
	public void onCreate() {
		super.onCreate();
		ACRA.init(this);
		tracker = com.google.analytics.tracking.android.GoogleAnalytics.getInstance(this).getTracker(getPackageName());
		preferenceListener = new AnalyticsPreferenceListener(this);
		PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(preferenceListener);
	}

	public static Tracker getTracker() {
		return tracker;
	}
}
