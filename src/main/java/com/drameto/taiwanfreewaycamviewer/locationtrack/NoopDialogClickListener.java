/*
 * Dialog button listener whose click does nothing, so the button only lets the dialog close; the
 * stored activity is not read.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.content.DialogInterface;

final class NoopDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final LocationTrackActivity activity;

    NoopDialogClickListener(final LocationTrackActivity locationTrackActivity) {
        activity = locationTrackActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {

    }
}
