/*
 * Dialog button handler that opens this app's details page in system settings and shows a long
 * toast telling the user to grant the storage permission there.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

final class OpenAppSettingsListener implements DialogInterface.OnClickListener {

    final LocationTrackShowMapActivity activity;

    OpenAppSettingsListener(LocationTrackShowMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: Uri carrying the app's own package name selects this app's page rather than a
        // general settings list.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
        Toast.makeText(activity, "請授權「權限」->「儲存」的權限。", Toast.LENGTH_LONG).show();
    }
}
