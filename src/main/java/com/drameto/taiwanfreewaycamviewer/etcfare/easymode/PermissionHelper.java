package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareType;

import java.util.ArrayList;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Runs calculateFare right away or defers it behind a request for the permissions in PERMISSIONS.
 */
final class PermissionHelper {
    private static GrantableRequest pendingRequest;
    static final String[] PERMISSIONS;

    PermissionHelper() {
    }

    static {
        PERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    static void checkStoragePermission(ETCFareEasyActivity eTCFareEasyActivity, ArrayList<GeoNode> arrayList, FareType fareType) {
        if (PermissionUtils.hasSelfPermissions((Context) eTCFareEasyActivity, PERMISSIONS)) {
            eTCFareEasyActivity.calculateFare(arrayList, fareType);
            return;
        }
        // Kept static so handlePermissionResult can resume the same route and fare type; a new
        // call replaces any earlier pending request.
        pendingRequest = new PermissionCallback(eTCFareEasyActivity, arrayList, fareType, (byte) 0);
        if (PermissionUtils.shouldShowRequestPermissionRationale(eTCFareEasyActivity, PERMISSIONS)) {
            ETCFareEasyActivity.showRationale(pendingRequest);
        } else {
            // Request code 1 must match the case handled in handlePermissionResult.
            ActivityCompat.requestPermissions(eTCFareEasyActivity, PERMISSIONS, 1);
        }
    }

    static void handlePermissionResult(ETCFareEasyActivity eTCFareEasyActivity, int i, int[] iArr) {
        // Results with any other request code are ignored and leave pendingRequest as it is.
        switch (i) {
            case 1:
                if (PermissionUtils.getTargetSdkVersion(eTCFareEasyActivity) < 23 && !PermissionUtils.hasSelfPermissions((Context) eTCFareEasyActivity, PERMISSIONS)) {
                    eTCFareEasyActivity.onStoragePermissionDenied();
                    break;
                }
                if (PermissionUtils.verifyPermissions(iArr)) {
                    if (pendingRequest != null) {
                        pendingRequest.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(eTCFareEasyActivity, PERMISSIONS)) {
                    // Permission permanently denied: offer to open the app settings
                    new AlertDialog.Builder(eTCFareEasyActivity).setMessage("必須取得儲存權限，您是否要進入「應用程式設定」->「權限」允許存取？").setCancelable(false).setPositiveButton("帶我去設定", new OpenSettingsClickListener(eTCFareEasyActivity)).setNegativeButton("取消", new CancelClickListener(eTCFareEasyActivity)).show();
                } else {
                    eTCFareEasyActivity.onStoragePermissionDenied();
                }
                // This runs after the grant and both denial branches, so a later result cannot
                // rerun this route.
                pendingRequest = null;
                break;
            default:
                break;
        }
    }
}
