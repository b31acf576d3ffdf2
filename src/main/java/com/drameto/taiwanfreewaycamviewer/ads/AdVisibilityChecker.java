package com.drameto.taiwanfreewaycamviewer.ads;

import android.content.Context;

/**
 * Whether ads are shown: always, except to a licensed user who switched them off, and for a while
 * after the user clicked an ad.
 */
public final class AdVisibilityChecker {
	static final long AD_FREE_TIME = 60 * 60 * 1000L;

	public static boolean shouldShowAds(Context context) {
		AdPreferences prefs = new AdPreferences(context);
		if (prefs.isLicensed() && !prefs.getBoolean(AdPreferences.showAdKey, true)) {
			return false;
		}
		long sinceClick = System.currentTimeMillis() - prefs.getLastAdClickTime();
		return sinceClick < 0 || sinceClick >= AD_FREE_TIME;
	}
}
