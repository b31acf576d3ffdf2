/*
 * Dialog button handler that opens the system location-source settings screen so the user can turn
 * GPS on; it starts that screen with startActivity and expects no result back.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class LocationSettingsClickListener implements DialogInterface.OnClickListener {

    final LocationTrackActivity activity;

    LocationSettingsClickListener(LocationTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
    }
}
