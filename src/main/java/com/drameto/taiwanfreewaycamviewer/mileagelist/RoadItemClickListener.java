/*
 * Handles a tap on the route selector. It switches the mileage list to the chosen route and counts
 * the tap toward the same interstitial threshold that interchange rows use on ROAD pages.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.view.View;

import com.drameto.taiwanfreewaycamviewer.ads.AdVisibilityChecker;
import com.drameto.taiwanfreewaycamviewer.fragment.ItemSelectionListener;

final class RoadItemClickListener implements ItemSelectionListener
{
	final RoadMileageFragment fragment;

	RoadItemClickListener(final RoadMileageFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(View view, int position)
	{

		// Order matters: save stores the scroll of the route still shown, select swaps in the new
		// route's data, and restore then reads the position saved for that new route.
		fragment.saveListPosition();
		fragment.selectRoadPosition(position, true);
		fragment.restoreListPosition();

		if (AdVisibilityChecker.shouldShowAds(fragment.activity))
		{
			fragment.adCounter++;
			if (fragment.adCounter > fragment.adThreshold)
			{
				if (fragment.interstitialAd != null && fragment.interstitialAd.isLoaded())
				{
					fragment.interstitialAd.show();
				}

				// keep the counter far below the threshold so the ad is shown only once
				fragment.adCounter = -999;
			}
		}
	}
}
