/*
 * Forwards every click to the static LocationTrackActivity.toggleMapFragment, passing the activity
 * this listener was built with, so one listener instance serves one screen.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.view.View;

/**
 * Each click shows or hides the live map.
 */
final class LocationTrackClickListener implements View.OnClickListener {
    final LocationTrackActivity activity;

    LocationTrackClickListener(final LocationTrackActivity locationTrackActivity) {
        this.activity = locationTrackActivity;
    }

    @Override
    public final void onClick(final View v) {
        LocationTrackActivity.toggleMapFragment(activity);
    }
}
