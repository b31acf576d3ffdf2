/*
 * Dialog button handler whose click passes the activity it was built with to
 * LocationTrackActivity.stopRecording, so choosing this button is what ends a recording.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {

    final LocationTrackActivity activity;

    ConfirmClickListener(LocationTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LocationTrackActivity.stopRecording(activity);
    }
}
