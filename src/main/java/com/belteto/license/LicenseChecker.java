package com.belteto.license;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks of the device and the install that the game acts on: whether Google Play services and the
 * Play Store are installed, whether the device looks rooted, and whether a date has passed.
 */
public final class LicenseChecker {
	private static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";
	private static final String PLAY_STORE_PACKAGE = "com.android.vending";
	private static final String DATE_FORMAT = "yyyy-MM-dd";
	private static final String[] SU_PATHS = { "/system/bin/su", "/system/xbin/su", "/sbin/su" };

	private LicenseChecker() {
	}

	/** True when Google Play services is installed and enabled. */
	public static boolean isPlayServicesAvailable(Context context) {
		try {
			return context.getPackageManager().getApplicationInfo(PLAY_SERVICES_PACKAGE, 0).enabled;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** True when the Play Store is installed; throws when it is not. */
	public static boolean hasPlayStore(Context context) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0) != null;
	}

	public static String getAppPackage(Context context) {
		return context.getPackageName();
	}

	/** True on a build signed with test keys or with an su binary: a rooted or modified system. */
	public static boolean isTampered() {
		if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
			return true;
		}
		for (String path : SU_PATHS) {
			if (new File(path).exists()) {
				return true;
			}
		}
		return false;
	}

	/** True once today is after the given yyyy-MM-dd date; a date in another form throws. */
	public static boolean isPastDate(String date) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
		format.setLenient(false);
		return new Date().after(format.parse(date));
	}
}
