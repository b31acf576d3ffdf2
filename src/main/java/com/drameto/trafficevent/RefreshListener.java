package com.drameto.trafficevent;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Refresh callback; the refresh work runs through the fragment's runnable rather than inline.
 */
final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TrafficEventListFragment fragment;

    RefreshListener(TrafficEventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // A Handler made here uses the calling thread's Looper, so the runnable runs after this
        // callback returns.
        new Handler().post(fragment.refreshRunnable);
    }
}
