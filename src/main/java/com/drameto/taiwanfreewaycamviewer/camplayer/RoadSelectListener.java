/*
 * Switches the activity to the road chosen at a list position. It saves the road as the last road,
 * loads that road's mileage items and restores the item last viewed on it. It then reloads the
 * road views, requests ads and resumes updates. A position that yields no route changes nothing.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.view.View;

import com.drameto.analytics.Analytics;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.cameradata.MileageDataLoader;
import com.drameto.taiwanfreewaycamviewer.fragment.ItemSelectionListener;
import com.drameto.util.PrefsHelper;

final class RoadSelectListener implements ItemSelectionListener {

    final CamPlayerActivity activity;

    RoadSelectListener(CamPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(View view, int itemPosition) {
        activity.nowRoadItem = RoadRegistry.getRoute(itemPosition);
        if (activity.nowRoadItem != null) {
            PrefsHelper.putString(activity.activity, "LastRoad", activity.nowRoadItem.name);
            Analytics.logEvent(CamPlayerActivity.TAG, "road_select", activity.nowRoadItem.name, 0);
            activity.allMileageItems = MileageDataLoader.loadRoadItems(activity.activity, activity.nowRoadItem.name);
            activity.nowMileageItem = null;
            // This reads the per-road key that MileageItemSelectListener writes, so returning to a
            // road reopens its last item. findItemById's result replaces the null set just above.
            String lastMileageId = PrefsHelper.getString(activity.activity, "LastCamPlayer_" + activity.nowRoadItem.name);
            activity.nowMileageItem = CamPlayerActivity.findItemById(activity.allMileageItems, lastMileageId);
            CamPlayerActivity.reloadRoad(activity);
            // Ads are requested after the road is reloaded; AdUnitsCallback inserts them into
            // allMileageItems when they arrive.
            activity.loadClickCoinAd();
            activity.resumeUpdates();
        }

    }
}
