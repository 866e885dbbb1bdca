package com.google.android.gms.games;

import android.net.Uri;

/** Stand-in for Google Play games services (a sign-in service, not rebuilt; everything stays on this device): Player. */
public interface Player {
	String getPlayerId();

	String getDisplayName();

	boolean hasIconImage();

	Uri getIconImageUri();
}
