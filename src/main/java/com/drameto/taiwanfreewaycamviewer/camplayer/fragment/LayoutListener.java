package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.os.Build;
import android.view.ViewTreeObserver;

/**
 * Runs once, after the item strip is first laid out: centres the item that was selected before
 * the strip had any views.
 */
final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CamSelectionFragment fragment;

    LayoutListener(CamSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        if (Build.VERSION.SDK_INT < 16) {
            fragment.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            fragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        fragment.scrollToSelected();
    }
}
