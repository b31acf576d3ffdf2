/*
 * Makes the fare calculation wait on storage read and write permissions. checkStoragePermission
 * runs the calculation at once when both permissions are held. Otherwise it stores a
 * PermissionCallback in a static field and either shows the activity's rationale or requests the
 * permissions. The activity must pass its permission result to handlePermissionResult. That method
 * runs the stored calculation when access is granted, offers a settings dialog when the denial is
 * permanent, and otherwise reports the denial.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareType;

import java.util.ArrayList;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class PermissionHelper {
    /**
     * Only one request is remembered, so a second check made before the result arrives replaces
     * the first.
     */
    private static GrantableRequest pendingRequest;
    static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    PermissionHelper() {
    }

    static void checkStoragePermission(ETCFareEasyActivity activity, ArrayList<GeoNode> items, FareType fareType) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.calculateFare(items, fareType);
            return;
        }
        pendingRequest = new PermissionCallback(activity, items, fareType);
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
            // The rationale receives the pending request, so its proceed can issue the system
            // request later.
            ETCFareEasyActivity.showRationale(pendingRequest);
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, 1);
        }
    }

    static void handlePermissionResult(ETCFareEasyActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Apps targeting below API 23 receive permissions at install time, so this path
                // checks the current permission state instead of the result array.
                if (PermissionUtils.getTargetSdkVersion(activity) < 23 && !PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
                    activity.onStoragePermissionDenied();
                    break;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingRequest != null) {
                        pendingRequest.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
                    // Permission permanently denied: offer to open the app settings
                    new AlertDialog.Builder(activity).setMessage("必須取得儲存權限，您是否要進入「應用程式設定」->「權限」允許存取？").setCancelable(false).setPositiveButton("帶我去設定", new OpenSettingsClickListener(activity)).setNegativeButton("取消", new CancelClickListener(activity)).show();
                } else {
                    activity.onStoragePermissionDenied();
                }
                // Cleared after the grant, settings and denial outcomes, so a later result cannot
                // rerun an old calculation; the pre-23 denial path breaks out before this line.
                pendingRequest = null;
                break;
            default:
                break;
        }
    }
}
