/*
 * Closes the dialog whose button was pressed; AboutClickListener uses it for the About dialog's OK
 * button.
 */
package com.drameto.taiwanfreewaycamviewer.preference;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    final MyPreferenceFragment fragment;

    DismissDialogListener(MyPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
