/*
 * Dialog button handler that does nothing; the storage permission dialog uses it for its cancel
 * button, so cancelling just closes the dialog.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.content.DialogInterface;

final class IgnoreClickListener implements DialogInterface.OnClickListener {

    final CamPlayerActivity activity;

    public IgnoreClickListener(CamPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
