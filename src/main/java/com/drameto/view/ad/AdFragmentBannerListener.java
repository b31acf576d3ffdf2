/*
 * Adapts banner events for a single AdFragment. Of the five events, only a click is passed on;
 * loading, failure, expanding and collapsing are ignored.
 */
package com.drameto.view.ad;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

/**
 * Tells the banner fragment's callback once the user clicked the banner.
 */
public final class AdFragmentBannerListener implements MoPubView.BannerAdListener {
	final AdFragment fragment;

	public AdFragmentBannerListener(AdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onBannerLoaded(MoPubView banner) {
	}

	@Override
	public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
	}

	@Override
	public void onBannerClicked(MoPubView banner) {
		// The callback is read at click time and may be null, in which case the click goes
		// nowhere.
		if (fragment.adFinishedCallback != null) {
			fragment.adFinishedCallback.onAdFinished();
		}
	}

	@Override
	public void onBannerExpanded(MoPubView banner) {
	}

	@Override
	public void onBannerCollapsed(MoPubView banner) {
	}
}
