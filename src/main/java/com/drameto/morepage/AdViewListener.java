/*
 * Shows or hides the more page's banner AdView when its load ends. A failure hides it with GONE. A
 * loaded unit makes it visible, unless the unit is typed ad and shouldShowAds forbids ads, in
 * which case the view keeps its current visibility.
 */
package com.drameto.morepage;

import android.view.View;

import com.drameto.clickcoin.ads.AdListener;
import com.drameto.clickcoin.ads.AdView;
import com.drameto.clickcoin.model.AdType;
import com.drameto.clickcoin.model.AdUnit;
import com.drameto.taiwanfreewaycamviewer.ads.AdVisibilityChecker;

final class AdViewListener implements AdListener {
	final MorePageFragment fragment;
	final AdView adView;

	AdViewListener(MorePageFragment fragment, AdView adView) {
		this.fragment = fragment;
		this.adView = adView;
	}

	@Override
	public final void onAdLoaded(AdUnit adUnit) {
		if(adUnit == null) {
			return;
		}

		if(!AdVisibilityChecker.shouldShowAds(this.fragment.activity)
				&& adUnit.getType() == AdType.ad) {
			return;
		}

		this.adView.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onAdFailed() {
		this.adView.setVisibility(View.GONE);
	}

}
