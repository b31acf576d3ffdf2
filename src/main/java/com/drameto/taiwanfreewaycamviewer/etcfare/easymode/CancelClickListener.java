/*
 * Handles a dialog's negative button by doing nothing, so the click only lets the dialog close and
 * no other action follows.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    final ETCFareEasyActivity activity;

    CancelClickListener(ETCFareEasyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
