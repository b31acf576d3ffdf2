/*
 * Deferred location-permission request handed to the rationale dialog: proceed asks the system for
 * both location permissions under request code 0, and grant starts recording with the saved
 * request id. The activity is held weakly, so either call does nothing once the activity has been
 * collected.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;

final class LocationPermissionCallback implements GrantableRequest {

    private final WeakReference<LocationTrackActivity> activityRef;
    private final long requestId;

    LocationPermissionCallback(LocationTrackActivity activity, long requestId) {
        activityRef = new WeakReference<>(activity);
        this.requestId = requestId;
    }

    @Override
    public final void proceed() {
        LocationTrackActivity activity = activityRef.get();
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, LocationPermissionHelper.locationPermissions, 0);
        }
    }

    @Override
    public final void grant() {
        LocationTrackActivity activity = activityRef.get();
        if (activity != null) {
            activity.startRecording(requestId);
        }
    }
}
