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
		new StringBuilder("onInterstitialLoaded() called with: interstitial = [").append(interstitial).append("]");

	}

	@Override
	public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
		new StringBuilder("onInterstitialFailed() called with: interstitial = [").append(interstitial).append("], errorCode = [").append(errorCode).append("]");

	}

	@Override
	public void onInterstitialShown(MoPubInterstitial interstitial) {
		new StringBuilder("onInterstitialShown() called with: interstitial = [").append(interstitial).append("]");

	}

	@Override
	public void onInterstitialClicked(MoPubInterstitial interstitial) {
		new StringBuilder("onInterstitialClicked() called with: interstitial = [").append(interstitial).append("]");

		long now = System.currentTimeMillis();
		new AdPreferences(activity).setLastAdClickTime(now);
	}

	@Override
	public void onInterstitialDismissed(MoPubInterstitial interstitial) {
		new StringBuilder("onInterstitialDismissed() called with: interstitial = [").append(interstitial).append("]");

		activity.launchExitIntent();
		activity.finish();
	}
}
