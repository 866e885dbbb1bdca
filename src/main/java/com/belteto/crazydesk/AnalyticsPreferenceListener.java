/*
 * Listens for shared-preference changes and, only for the "trackingPreference" key, passes its
 * boolean value to Google Analytics as the app opt-out flag for the desk's application context. A
 * missing value reads as false.
 */
package com.belteto.crazydesk;

import android.content.SharedPreferences;

class AnalyticsPreferenceListener
    implements SharedPreferences.OnSharedPreferenceChangeListener 
{
	final CrazyDesk desk;
	
    AnalyticsPreferenceListener(CrazyDesk desk) 
    {
		this.desk = desk;
	}

	@Override public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,        String key) 
	{
      if (key.equals("trackingPreference")) 
      {
        com.google.analytics.tracking.android.GoogleAnalytics.getInstance(desk.getApplicationContext()).setAppOptOut(sharedPreferences.getBoolean(key, false));
      }
    }
  }
