/*
 * Takes the ad units loaded for the more page and appends each one as a button after the
 * fragment's own buttons, then points the adapter at that list and refreshes it. Units typed as
 * ads are skipped when shouldShowAds says no, while other unit types are still added. An empty or
 * null load, or a failed one, leaves the list untouched.
 */
package com.drameto.morepage;

import com.drameto.clickcoin.AdUnitListener;
import com.drameto.clickcoin.model.AdType;
import com.drameto.clickcoin.model.AdUnit;
import com.drameto.morepage.model.ButtonItem;
import com.drameto.taiwanfreewaycamviewer.ads.AdVisibilityChecker;

import java.util.ArrayList;
import java.util.List;

final class AdUnitsLoadCallback implements AdUnitListener {
	final MorePageFragment fragment;

	AdUnitsLoadCallback(MorePageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onSuccess(List<AdUnit> ads) {
		if(ads == null || ads.size() == 0) {
			return;
		}

		// populateButtons fills this list before it starts the load, so units normally land after
		// the local buttons; a null list is created here so they still show.
		if(this.fragment.buttonItems == null) {
			this.fragment.buttonItems = new ArrayList<>();
		}

		boolean canShowAds = AdVisibilityChecker.shouldShowAds(this.fragment.activity);
		for(int i = 0; i < ads.size(); i++) {
			AdUnit ad = ads.get(i);
			if(ad == null) {
				continue;
			}

			if(!canShowAds && ad.getType() == AdType.ad) {
				continue;
			}

			ButtonItem item = new ButtonItem(ad);
			this.fragment.buttonItems.add(item);
		}

		this.fragment.adapter.items = this.fragment.buttonItems;
		this.fragment.adapter.notifyDataSetChanged();
	}

	@Override
	public final void onFailure() {

	}

}
