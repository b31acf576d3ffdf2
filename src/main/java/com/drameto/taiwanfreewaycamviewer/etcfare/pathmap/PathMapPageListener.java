package com.drameto.taiwanfreewaycamviewer.etcfare.pathmap;

import android.support.v4.view.cx;

final class PathMapPageListener implements cx {
    final ETCFarePathMapActivity activity;

    /**
     * Only page selection is used, to refresh the activity title for the new tab.
     */
    PathMapPageListener(ETCFarePathMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void b(int state) {
    }

    @Override
    public final void a(int position) {
        activity.updateTitle(position);
    }
}
