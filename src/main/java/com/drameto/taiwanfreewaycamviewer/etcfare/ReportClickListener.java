/*
 * Forwards clicks on the fare table's report link to the fragment's reportListener, read at click
 * time; nothing happens while it is null.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare;

import android.view.View;

final class ReportClickListener implements View.OnClickListener {
    ReportClickListener(ETCFareCalcTableFragment fragment) {
        this.fragment = fragment;
    }

    final ETCFareCalcTableFragment fragment;

    @Override
    public final void onClick(View v) {
        if (fragment.reportListener != null) {
            fragment.reportListener.onReport();
        }
    }
}
