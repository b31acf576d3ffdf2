/*
 * On a dialog button click, builds an intent for the system app-details screen of the activity's
 * own package and starts it from the stored activity, then shows a long toast that names the path
 * to the location permission.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

// Opens the app's system settings page so the user can grant the location permission
final class PermissionSettingsClickListener implements android.content.DialogInterface.OnClickListener {
    final LocationTrackActivity activity;

    PermissionSettingsClickListener(final LocationTrackActivity locationTrackActivity) {
        activity = locationTrackActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Uri.fromParts with a null fragment gives package:<name>, which tells the details screen
        // which app to open.
        final Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
        // The toast comes after the settings screen starts, so the hint appears as that screen
        // opens.
        Toast.makeText(activity, "請授權「權限」->「定位」的權限。", Toast.LENGTH_LONG).show();
    }
}
