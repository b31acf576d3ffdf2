/*
 * Handles picking an item from the mileage list. It pauses the players, makes the item current and
 * stores its id under a per-road preference key, then dispatches by item type to the activity's
 * static handlers. The two ad types return without resuming updates, and every other type ends
 * with resumeUpdates().
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItemType;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.MileageSelectListener;
import com.drameto.util.PrefsHelper;

final class MileageItemSelectListener implements MileageSelectListener {

    final CamPlayerActivity activity;

    public MileageItemSelectListener(CamPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMileageSelected(int position, MileageItem selectedItem) {
        activity.pausePlayers();
        activity.nowMileageItem = selectedItem;
        // selectedItem must be non-null. The key is "LastCamPlayer_" plus the road id, which
        // RoadSelectListener reads to restore the last item when a road is chosen.
        PrefsHelper.putString(activity.activity, "LastCamPlayer_" + activity.nowMileageItem.getRoadId(), activity.nowMileageItem.getId());
        MileageItemType type = selectedItem.getType();
        if (type == MileageItemType.Ad) {
            CamPlayerActivity.onClickCoinAdClicked(activity, position);
        } else if (type == MileageItemType.MEDIATION_NATIVE_AD) {
            CamPlayerActivity.onMediationAdClicked(activity, position);
        } else {
            if (type == MileageItemType.Cam) {
                CamPlayerActivity.onCamListClicked(activity, position);
            } else if (type == MileageItemType.Interchange || type == MileageItemType.RestArea) {
                CamPlayerActivity.onInterchangeListToggled(activity, position);
            }
            // Rest areas share the interchange handler, and types matching no branch still resume
            // updates.
            activity.resumeUpdates();
        }
    }
}
