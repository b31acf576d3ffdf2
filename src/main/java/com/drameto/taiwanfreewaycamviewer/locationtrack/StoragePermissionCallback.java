/*
 * Deferred storage-permission request handed to the rationale dialog: proceed asks the system for
 * read and write storage under request code 1, and does nothing once the weakly held activity is
 * gone.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

final class StoragePermissionCallback implements PermissionRequest {

    private final WeakReference<LocationTrackShowMapActivity> activityRef;

    StoragePermissionCallback(LocationTrackShowMapActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void proceed() {
        LocationTrackShowMapActivity activity = activityRef.get();
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, StoragePermissionHelper.storagePermissions, 1);
        }
    }
}
