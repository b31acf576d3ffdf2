package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.view.View;

/**
 * Each click toggles recording through the owning activity's switchRecordMode.
 */
final class LocationTrackClickListener implements View.OnClickListener {
    final LocationTrackActivity activity;

    LocationTrackClickListener(final LocationTrackActivity locationTrackActivity) {
        this.activity = locationTrackActivity;
    }

    @Override
    public final void onClick(final View v) {
        activity.switchRecordMode();
    }
}
