/*
 * Forwards a report request from a fare table fragment to the adapter's refresh listener. The
 * listener is read at call time, so one assigned after construction is still used.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

import com.drameto.taiwanfreewaycamviewer.etcfare.ReportListener;

final class FareReloadCallback implements ReportListener {
    final FareTabAdapter adapter;

    FareReloadCallback(FareTabAdapter fareTabAdapter) {
        this.adapter = fareTabAdapter;
    }

    @Override
    public final void onReport() {
        // Nothing happens while no listener is assigned, and the adapter starts with none.
        if (this.adapter.refreshListener != null) {
            this.adapter.refreshListener.onRefresh();
        }
    }
}
