/*
 * Holds a pending fare calculation, meaning its points and fare type, while storage permission is
 * requested. proceed asks the system for the permissions, and grant runs the calculation once they
 * are granted. The activity is held only weakly, so both calls do nothing if it has already been
 * collected.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareType;

import permissions.dispatcher.GrantableRequest;

final class PermissionCallback implements GrantableRequest {
    private final WeakReference<ETCFareEasyActivity> activityRef;
    private final FareType fareType;
    private final ArrayList<GeoNode> items;

    PermissionCallback(ETCFareEasyActivity activity, ArrayList<GeoNode> items, FareType fareType) {
        this.activityRef = new WeakReference<>(activity);
        this.items = items;
        this.fareType = fareType;
    }

    @Override
    public final void proceed() {
        ETCFareEasyActivity activity = this.activityRef.get();
        if (activity != null) {
            // Request code 1 must match the case in PermissionHelper.handlePermissionResult, or
            // the result never reaches grant.
            ActivityCompat.requestPermissions(activity, PermissionHelper.PERMISSIONS, 1);
        }
    }

    @Override
    public final void grant() {
        ETCFareEasyActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.calculateFare(this.items, this.fareType);
        }
    }
}
