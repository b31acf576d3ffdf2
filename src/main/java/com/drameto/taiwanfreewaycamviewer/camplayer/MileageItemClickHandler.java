/*
 * Reacts to a tap on a mileage item. Interchange and camera items toggle fullscreen and re-lay out
 * the screen, while ad items pass the click to their ad unit. Each branch first logs an analytics
 * click labelled with the item kind. Null items and types outside these three are ignored.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import com.drameto.analytics.Analytics;
import com.drameto.clickcoin.model.AdUnit;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItemType;

final class MileageItemClickHandler implements OnMileageItemSelectedListener {

    final CamPlayerActivity activity;

    MileageItemClickHandler(CamPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMileageItemSelected(MileageItem mi) {
        if (mi != null) {
            MileageItemType type = mi.getType();
            // Interchange and camera taps run the same toggle, and only the logged label differs.
            if (type == MileageItemType.Interchange) {
                Analytics.logEvent(CamPlayerActivity.TAG, "click", "interchange", 0);
                activity.fullscreen = !activity.fullscreen;
                activity.relayoutScreen();
            } else if (type == MileageItemType.Cam) {
                Analytics.logEvent(CamPlayerActivity.TAG, "click", "camera", 0);
                activity.fullscreen = !activity.fullscreen;
                activity.relayoutScreen();
            } else if (type == MileageItemType.Ad) {
                Analytics.logEvent(CamPlayerActivity.TAG, "click", "ad", 0);
                if (mi != null) {
                    AdUnit au = mi.getAdUnit();
                    if (au != null) {
                        au.processClick(activity.activity);
                    }
                }
            }
        }
    }
}
