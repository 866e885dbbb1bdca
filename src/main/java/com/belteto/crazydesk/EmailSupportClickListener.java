/*
 * Dialog button listener that opens a chooser for a plain-text support email to a fixed address.
 * The subject carries device details, and the activity is reached through SupportRequestRunnable's
 * owner resources.
 */
package com.belteto.crazydesk;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

class EmailSupportClickListener implements DialogInterface.OnClickListener
{
	final SupportRequestRunnable owner;

	EmailSupportClickListener(SupportRequestRunnable owner)
	{
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@mail.example" });
		// The subject is "Support Request: " followed by ANDROID_ID, DEVICE, MANUFACTURER, MODEL,
		// RELEASE, SDK_INT, BRAND, INCREMENTAL and PRODUCT, joined by "x".
		i.putExtra(
			Intent.EXTRA_SUBJECT,
			"Support Request: "
				+ Settings.Secure.getString(
					owner.owner.resources.activity.getBaseContext().getContentResolver(),
					Settings.Secure.ANDROID_ID) + "x" + Build.DEVICE + "x" + Build.MANUFACTURER + "x"
				+ Build.MODEL + "x" + Build.VERSION.RELEASE + "x" + Build.VERSION.SDK_INT + "x" + Build.BRAND
				+ "x" + Build.VERSION.INCREMENTAL + "x" + Build.PRODUCT);
		i.setType("text/plain");

		try
		{
			owner.owner.resources.activity.startActivity(Intent.createChooser(i, "Send email"));
		}
		catch (ActivityNotFoundException ex)
		{
			// If no activity can handle the chooser, the exception is swallowed and the tap does
			// nothing.
			return;
		}
	}
}
