/*
 * Dialog button handler that only dismisses its dialog; PlayVideoRunnable uses it for the "No"
 * button of the play prompt.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    final PlayVideoRunnable parent;

    public DismissDialogListener(PlayVideoRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
