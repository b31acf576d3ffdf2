/*
 * Dialog button handler whose click does nothing itself; it serves as the Cancel button of the
 * storage-settings prompt, which then simply closes.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {

    final LocationTrackShowMapActivity activity;

    NoOpClickListener(LocationTrackShowMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
