/*
 * Handles the ad server's answer for one AdView. If units came back, the first unit's image goes
 * into the view and a tap opens that unit's link. If none came back, or the load failed, the
 * listener hears onAdFailed. Each listener call is skipped while the view has no listener.
 */
package com.drameto.clickcoin.ads;

import android.view.View;

import com.drameto.clickcoin.AdUnitListener;
import com.drameto.clickcoin.model.AdUnit;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Puts the first unit of a loaded placement into its AdView and tells the view's listener.
 */
public final class AdLoadCallback implements AdUnitListener {
	final AdView adView;

	public AdLoadCallback(AdView adView) {
		this.adView = adView;
	}

	@Override
	public void onSuccess(List<AdUnit> adUnits) {
		// An empty list is handled exactly like a failure.
		if (adUnits.isEmpty()) {
			onFailure();
			return;
		}
		final AdUnit adUnit = adUnits.get(0);
		ImageLoader.getInstance().displayImage(adUnit.getImage(), adView.imageView);
		adView.imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				adUnit.processClick(v.getContext());
			}
		});
		if (adView.adListener != null) {
			adView.adListener.onAdLoaded(adUnit);
		}
	}

	@Override
	public void onFailure() {
		if (adView.adListener != null) {
			adView.adListener.onAdFailed();
		}
	}
}
