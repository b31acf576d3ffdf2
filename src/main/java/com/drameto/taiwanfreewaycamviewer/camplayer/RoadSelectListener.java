package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.view.View;

import com.drameto.analytics.Analytics;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.cameradata.MileageDataLoader;
import com.drameto.taiwanfreewaycamviewer.fragment.ItemSelectionListener;
import com.drameto.util.PrefsHelper;

/**
 * Switches roads, reloads their items and restores the last item picked on that road.
 */
final class RoadSelectListener implements ItemSelectionListener {

    final CamPlayerActivity activity;

    RoadSelectListener(CamPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(View view, int itemPosition) {
        // A null route leaves road, items and selection unchanged.
        activity.selectedRoad = RoadRegistry.getRoute(itemPosition);
        if (activity.selectedRoad != null) {
            PrefsHelper.putString2(activity.context, "LastRoad", activity.selectedRoad.id);
            Analytics.logEvent(CamPlayerActivity.TAG, "road_select", activity.selectedRoad.name, 0);
            activity.mileageItems = MileageDataLoader.loadRoadItems(activity.context, activity.selectedRoad.id);
            activity.selectedItem = null;
            String lastMileageId = PrefsHelper.getString2(activity.context, "LastCamPlayer_" + activity.selectedRoad.id);
            activity.selectedItem = CamPlayerActivity.findMileageItemById(activity.mileageItems, lastMileageId);
            // The pager is built from the road items first, and ad units are queried only after it
            // exists.
            activity.setupPager();
            activity.asyncQueryAdUnits();
            activity.updateControls();
        }

    }
}
