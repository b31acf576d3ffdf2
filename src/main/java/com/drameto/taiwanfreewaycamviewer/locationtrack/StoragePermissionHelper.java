/*
 * Runs the storage-permission flow for LocationTrackShowMapActivity under request code 1.
 * requestStoragePermission calls launchExitIntent at once when read and write storage are both
 * held; otherwise it shows a rationale or asks the system. The activity's permission result must
 * then reach handlePermissionResult. On success it calls launchExitIntent, after a permanent
 * denial it offers the app settings screen, and otherwise it shows the denied message.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StoragePermissionHelper {

    static final String[] storagePermissions = { 
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    static void requestStoragePermission(LocationTrackShowMapActivity activity) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, storagePermissions)) {
            activity.launchExitIntent();
            return;
        }

        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            // The rationale gets a callback whose proceed issues the same request with code 1.
            LocationTrackShowMapActivity.showLocationRationale(new StoragePermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, 1);
        }
    }

    static void handlePermissionResult(LocationTrackShowMapActivity activity, int requestCode,
            int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Apps targeting below Android 6.0 get permissions at install time, so a missing
                // permission goes straight to the denied message.
                if (PermissionUtils.getTargetSdkVersion(activity) < Build.VERSION_CODES.M
                        && !PermissionUtils.hasSelfPermissions((Context) activity, storagePermissions)) {
                    activity.showStorageDeniedMessage();
                    break;
                }
                // Every entry in grantResults must be granted for this branch.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.launchExitIntent();
                    break;
                }
                // Denied with no rationale means the user chose not to be asked again, so only the
                // settings screen can grant it.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                    new android.support.v7.app.AlertDialog.Builder(activity)
                            .setMessage("必須取得儲存權限，您是否要進入「應用程式設定」->「權限」允許存取？")
                            .setCancelable(false)
                            .setPositiveButton("帶我去設定", new OpenAppSettingsListener(activity))
                            .setNegativeButton("取消", new NoOpClickListener(activity))
                            .show();
                    break;
                }
                activity.showStorageDeniedMessage();
                break;
            default:
                break;
        }

    }
}
