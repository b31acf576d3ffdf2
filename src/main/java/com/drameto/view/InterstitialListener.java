/*
 * MoPub interstitial listener for AdActivity. A click stores the last ad click time, and a
 * dismissal launches the exit intent and finishes the activity, because the back press that showed
 * the ad did not finish it. The loaded, failed and shown events are ignored.
 */
package com.drameto.view;

import com.drameto.taiwanfreewaycamviewer.ads.AdPreferences;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

final class InterstitialListener implements MoPubInterstitial.InterstitialAdListener {

	final AdActivity activity;

	InterstitialListener(AdActivity adActivity) {
		activity = adActivity;
	}

	@Override
	public void onInterstitialLoaded(MoPubInterstitial interstitial) {
	}

	@Override
	public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
	}

	@Override
	public void onInterstitialShown(MoPubInterstitial interstitial) {
	}

	@Override
	public void onInterstitialClicked(MoPubInterstitial interstitial) {
		long now = System.currentTimeMillis();
		new AdPreferences(activity).setLastAdClickTime(now);
	}

	@Override
	public void onInterstitialDismissed(MoPubInterstitial interstitial) {
		activity.launchExitIntent();
		activity.finish();
	}
}
