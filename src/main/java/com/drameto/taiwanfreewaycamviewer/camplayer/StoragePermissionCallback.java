/*
 * Pending storage permission request saved by PermissionHelper. proceed() issues the permission
 * request with code 0, and grant() runs the screenshot capture with the saved flag. Both act only
 * while the activity is still reachable.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;

final class StoragePermissionCallback implements GrantableRequest {

    /**
     * The reference is weak so the static pendingCallback does not keep the activity alive. Once
     * the activity is collected, both calls do nothing.
     */
    private final WeakReference<CamPlayerActivity> activityRef;
    private final boolean openAfterGrant;

    StoragePermissionCallback(CamPlayerActivity activityRef, boolean openAfterGrant) {
        this.activityRef = new WeakReference<>(activityRef);
        this.openAfterGrant = openAfterGrant;
    }


    @Override
    public void proceed() {
        CamPlayerActivity activity = this.activityRef.get();
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, PermissionHelper.permissions, 0);
        }
    }

    @Override
    public void grant() {
        CamPlayerActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.imageCapture(openAfterGrant);
        }
    }
}
