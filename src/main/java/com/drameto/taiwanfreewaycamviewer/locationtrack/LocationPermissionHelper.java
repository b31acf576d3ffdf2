/*
 * Runs the location-permission flow for LocationTrackActivity. requestLocation starts recording at
 * once if both location permissions are held; otherwise it stores a pending callback and either
 * shows a rationale or asks the system with request code 0. The activity's permission result must
 * then reach handlePermissionResult, which for code 0 fires the pending callback on success,
 * offers the app settings screen when the user chose not to be asked again, and otherwise calls
 * launchExitIntent.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class LocationPermissionHelper {

    static final String[] locationPermissions = {
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Shared between both methods: set by requestLocation, read when a code-0 result arrives, so
     * grant reaches only the most recent request.
     */
    private static GrantableRequest pendingCallback;

    static void requestLocation(LocationTrackActivity activity, long requestId) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, locationPermissions)) {
            activity.startRecording(requestId);
            return;
        }

        pendingCallback = new LocationPermissionCallback(activity, requestId);
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
            LocationTrackActivity.showRationaleForLocation(pendingCallback);
        } else {
            ActivityCompat.requestPermissions(activity, locationPermissions, 0);
        }
    }

    static void handlePermissionResult(LocationTrackActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                // Apps targeting below Android 6.0 get permissions at install time, so a missing
                // permission here cannot be requested again and launchExitIntent is called.
                if (PermissionUtils.getTargetSdkVersion(activity) < Build.VERSION_CODES.M
                        && !PermissionUtils.hasSelfPermissions((Context) activity, locationPermissions)) {
                    activity.launchExitIntent();
                    break;
                }
                // All entries in grantResults must be granted; on success the stored callback
                // starts recording with its request id.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingCallback != null) {
                        pendingCallback.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
                    new android.support.v7.app.AlertDialog.Builder(activity)
                            .setMessage("必須取得權限，才能定位，您是否要進入「應用程式設定」->「權限」允許存取？")
                            .setCancelable(false)
                            .setPositiveButton("帶我去設定", new PermissionSettingsClickListener(activity))
                            .setNegativeButton("取消", new NoopDialogClickListener(activity))
                            .show();
                } else {
                    activity.launchExitIntent();
                }
                // Cleared after the result is handled so a later result cannot start recording for
                // this request.
                pendingCallback = null;
                break;
            default:
                break;
        }
    }
}
