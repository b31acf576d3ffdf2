/*
 * Dialog button handler that opens the system app-details settings screen for this package and
 * shows a long toast asking for the storage permission. PermissionHelper attaches it when a
 * storage request was denied and no rationale may be shown, so the user has to grant it by hand.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

final class OpenSettingsClickListener implements DialogInterface.OnClickListener {

    final CamPlayerActivity activity;

    OpenSettingsClickListener(CamPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
        Toast.makeText(activity, "請授權「權限」->「儲存」的權限。", Toast.LENGTH_LONG).show();
    }
}
