package com.drameto.taiwanfreewaycamviewer.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad and purchase state, kept in the preference file "KNY" that the settings screen writes
 * (its switch "show_ad"). Only a completed purchase sets the pro flag; nothing in the app grants it.
 */
public class AdPreferences {
	public static String proVersionKey = "pro_version";
	public static final String showAdKey = "show_ad";
	static final String lastAdClickTimeKey = "last_ad_click_time";

	private final SharedPreferences prefs;

	public AdPreferences(Context context) {
		prefs = context.getSharedPreferences("KNY", Context.MODE_PRIVATE);
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return prefs.getBoolean(key, defaultValue);
	}

	public void setBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	public void setLastAdClickTime(long time) {
		prefs.edit().putLong(lastAdClickTimeKey, time).commit();
	}

	long getLastAdClickTime() {
		return prefs.getLong(lastAdClickTimeKey, 0);
	}

	public boolean isBannerAd() {
		return true;
	}

	public boolean isFullscreenAd() {
		return true;
	}

	/** The licence is the pro purchase. */
	public boolean isLicensed() {
		return getBoolean(proVersionKey, false);
	}
}
