/*
 * Reacts to taps on rows of a RoadMileageFragment's mileage list. Camera rows open
 * CamPlayerActivity with the tapped item. Interchange and rest-area rows scroll the list to that
 * row, and on ROAD pages they also log the tap and raise the interstitial counter kept in the
 * fragment's fields. It needs the fragment's view to exist, because mileageListFragment is only
 * set in onCreateView.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.content.Intent;
import android.os.Bundle;

import com.drameto.taiwanfreewaycamviewer.ads.AdVisibilityChecker;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItemType;
import com.drameto.taiwanfreewaycamviewer.camplayer.CamPlayerActivity;

final class MileageItemClickListener implements OnMileageItemChosenListener
{
	final RoadMileageFragment fragment;

	MileageItemClickListener(final RoadMileageFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemChosen(int mileageIndex, MileageItem item, boolean isTrack)
	{
		// Camera rows act the same on every list type and never count toward the interstitial.
		if(item.getType() == MileageItemType.Cam)
		{
			RoadMileageFragment.logMileageItemClick(item, isTrack);

			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// The whole item travels as a Serializable under the key MileageItem, so the player
			// screen can read it back under that key.
			bundle.putSerializable("MileageItem", item);
			intent.setClass(fragment.activity, CamPlayerActivity.class);
			intent.putExtras(bundle);
			fragment.startActivity(intent);
		}
		else
		{
			// Only ROAD and INTERCHANGE pages react to interchange and rest-area rows; other rows do
			// nothing. ROAD shares the interstitial counter with road clicks, so both count
			// toward one threshold.
			switch (fragment.listType)
			{
				case ListType.ROAD:
				{
					if(item.getType() == MileageItemType.Interchange || item.getType() == MileageItemType.RestArea)
					{
						RoadMileageFragment.logMileageItemClick(item, isTrack);
						// Keeps the tapped row in view; the returned position is not used on this
						// page.
						fragment.mileageListFragment.scrollToPosition(mileageIndex);

						if (AdVisibilityChecker.shouldShowAds(fragment.activity))
						{
							// With the counter at 0 and a threshold of 99, the 100th counted
							// click, from either a road or a row, is the first to get past the
							// check below.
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

					break;
				}
				case ListType.INTERCHANGE:
				{
					if(item.getType() == MileageItemType.Interchange || item.getType() == MileageItemType.RestArea)
					{
						// Unlike ROAD, this page neither logs the tap nor counts it toward the
						// interstitial; a negative result skips the second scroll.
						int position = fragment.mileageListFragment.scrollToPosition(mileageIndex);
						if(position >= 0) {
							if(fragment.mileageListFragment.recyclerView != null)
							{
								fragment.mileageListFragment.recyclerView.scrollToPosition(position);
							}

						}
					}
					break;
				}
				default:
				{
					break;
				}
			}
		}
	}
}
