package com.drameto.clickcoin.ads;

import com.drameto.clickcoin.model.AdUnit;

/**
 * What an AdView reports once its placement has loaded.
 */
public interface AdListener {
	void onAdLoaded(AdUnit adUnit);

	void onAdFailed();
}
