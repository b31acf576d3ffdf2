/*
 * Runs the storage permission flow for screenshots. requestStorage captures at once when external
 * storage read and write are both held. Otherwise it stores a pending callback and either shows a
 * rationale or requests the permissions with request code 0. The activity passes the result to
 * handleRequestResult, which grants the pending callback on success and otherwise offers app
 * settings or exits, then clears the callback. The static pendingCallback links the two calls, so
 * a granted result only leads to a capture when requestStorage set it first.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import permissions.dispatcher.PermissionUtils;

final class PermissionHelper {

    /**
     * These permissions are requested and checked together as one set, here and in
     * StoragePermissionCallback.proceed().
     */
    final static String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Holds the capture request between requestStorage and the result. A second request before the
     * result replaces it.
     */
    static private StoragePermissionCallback pendingCallback;

    /**
     * Check and request READ/WRITE_EXTERNAL_STORAGE permissions
     *
     * @param activity       the parent hosting activity.
     * @param openAfterGrant passed on to the screenshot capture.
     */
    static void requestStorage(CamPlayerActivity activity, boolean openAfterGrant) {
        // has required permissions
        if (PermissionUtils.hasSelfPermissions((Context) activity, permissions)) {
            activity.imageCapture(openAfterGrant);
        }
        // should request permissions
        else {
            String[] storagePerms = permissions;
            pendingCallback = new StoragePermissionCallback(activity, openAfterGrant);
            // The rationale path does not request yet; StoragePermissionCallback.proceed() later
            // issues the same request with code 0.
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePerms)) {
                CamPlayerActivity.showStorageRationale(pendingCallback);
            } else {
                ActivityCompat.requestPermissions(activity, storagePerms, 0);
            }
        }
    }

    static void handleRequestResult(CamPlayerActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                // Apps targeting below Android M get their permissions at install and cannot
                // request them at run time, so a missing permission ends in the exit intent. This
                // return skips clearing pendingCallback.
                if (PermissionUtils.getTargetSdkVersion(activity) < Build.VERSION_CODES.M &&
                        !PermissionUtils.hasSelfPermissions((Context) activity, permissions)) {
                    activity.launchExitIntent();
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingCallback != null) {
                        pendingCallback.grant();
                    }
                } else {
                    // After a denial, no rationale means the system will not prompt again, so the
                    // user is offered the settings screen. Otherwise the denial ends in the exit
                    // intent.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("必須取得儲存權限，才能抓圖，您是否要進入「應用程式設定」->「權限」允許存取？");
                        builder.setCancelable(false);
                        builder.setPositiveButton("帶我去設定", new OpenSettingsClickListener(activity));
                        builder.setNegativeButton("取消", new IgnoreClickListener(activity));
                        builder.show();
                    } else {
                        activity.launchExitIntent();
                    }
                }
                pendingCallback = null;
                break;
        }
    }
}
