package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareType;

import permissions.dispatcher.GrantableRequest;

/**
 * Carries the route and fare type of a fare calculation deferred while permission is requested.
 */
final class PermissionCallback implements GrantableRequest {
    /**
     * A weak reference, so a pending request does not keep the activity alive; both callbacks do
     * nothing once it is gone.
     */
    private final WeakReference<ETCFareEasyActivity> activityRef;
    private final FareType fareType;
    private final ArrayList<GeoNode> items;

    /**
     * The byte argument is ignored; it only tells this package-visible constructor apart from the
     * private one.
     */
    PermissionCallback(ETCFareEasyActivity eTCFareEasyActivity, ArrayList arrayList, FareType fareType, byte b) {
        this(eTCFareEasyActivity, arrayList, fareType);
    }

    private PermissionCallback(ETCFareEasyActivity eTCFareEasyActivity, ArrayList<GeoNode> arrayList, FareType fareType) {
        this.activityRef = new WeakReference<>(eTCFareEasyActivity);
        this.items = arrayList;
        this.fareType = fareType;
    }

    @Override
    public final void proceed() {
        ETCFareEasyActivity eTCFareEasyActivity = this.activityRef.get();
        if (eTCFareEasyActivity != null) {
            ActivityCompat.requestPermissions(eTCFareEasyActivity, PermissionHelper.PERMISSIONS, 1);
        }
    }

    @Override
    public final void grant() {
        ETCFareEasyActivity eTCFareEasyActivity = this.activityRef.get();
        if (eTCFareEasyActivity != null) {
            eTCFareEasyActivity.calculateFare(this.items, this.fareType);
        }
    }
}
