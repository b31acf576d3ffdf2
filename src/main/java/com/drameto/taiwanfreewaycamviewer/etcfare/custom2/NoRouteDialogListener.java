/*
 * Handles OK on the alert shown when the route is missing or has fewer than two entries. It adds
 * nothing beyond the dialog closing.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custom2;

import android.content.DialogInterface;

final class NoRouteDialogListener implements DialogInterface.OnClickListener {
    final CalculateClickListener calculateListener;

    NoRouteDialogListener(CalculateClickListener calculateListener) {
        this.calculateListener = calculateListener;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
    }
}
