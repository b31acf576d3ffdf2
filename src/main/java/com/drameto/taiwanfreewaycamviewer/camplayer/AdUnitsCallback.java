package com.drameto.taiwanfreewaycamviewer.camplayer;

import com.drameto.clickcoin.AdUnitListener;
import com.drameto.clickcoin.model.AdType;
import com.drameto.clickcoin.model.AdUnit;
import com.drameto.taiwanfreewaycamviewer.ads.AdVisibilityChecker;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

import java.util.List;

/**
 * Inserts ad units into the mileage list, then rebuilds the pager from the adapter's timed links.
 */
final class AdUnitsCallback implements AdUnitListener {

    final CamPlayerActivity activity;

    AdUnitsCallback(CamPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<AdUnit> units) {
        // An ad without a position goes at the next default slot, and slots are 10 apart (0, 10,
        // 20, ...). An ad with an explicit position moves the next slot to that position + 10, so
        // position 3 puts the next unplaced ad at 13. A slot past the end of the list puts the ad
        // last.
        int preItemIndex = 0;
        for (AdUnit au : units) {

            if (au == null) {
                continue;
            }

            AdType type = au.getType();
            // When ads are hidden, ClickCoin and mediation units are skipped. Other types never
            // make an item anyway.
            if (!AdVisibilityChecker.shouldShowAds(activity.activity) &&
                    (type == AdType.ad || type == AdType.MEDIATION)) {
                continue;
            }

            MileageItem miItem = null;
            if (type == AdType.ad) {
                miItem = MileageItem.createClickCoinNativeAdItem();
            } else if (type == AdType.MEDIATION) {
                miItem = MileageItem.createMediationNativeAdItem();
            }
            if (miItem != null) {
                miItem.setAdUnit(au);
                miItem.setTitle(au.getTitle());

                if (au.getPosition() == -1) {// not specified
                    activity.allMileageItems.add(Math.min(preItemIndex, activity.allMileageItems.size()), miItem);
                    preItemIndex += 10;
                    // The list size includes ads already inserted, and unplaced ads stop once the
                    // next slot reaches the end.
                    if (preItemIndex >= activity.allMileageItems.size()) {
                        break;
                    }
                } else {
                    activity.allMileageItems.add(Math.min(au.getPosition(), activity.allMileageItems.size()), miItem);
                    preItemIndex = au.getPosition() + 10;
                }

            }

        }
        // pages is replaced only when the adapter yields links, but refreshPages runs either way.
        activity.camSelectionFragment.setItems(activity.allMileageItems);
        activity.showList = activity.camSelectionFragment.adapter.visibleItems;
        if (activity.showList != null) {
            activity.pagerAdapter.items = activity.showList;
            activity.pagerAdapter.notifyDataSetChanged();
        }
        activity.restoreSelection();
    }

    @Override
    public void onFailure() {

    }
}
