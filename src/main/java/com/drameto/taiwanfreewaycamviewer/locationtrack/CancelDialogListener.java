/*
 * Dialog button handler whose click only cancels the dialog, which closes it and fires any cancel
 * listener set on that dialog, with no other effect.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

    final LocationTrackActivity activity;

    CancelDialogListener(LocationTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
