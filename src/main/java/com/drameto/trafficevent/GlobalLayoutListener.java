/*
 * One-shot layout hook for the new-event fragment: on the first global layout pass it unregisters
 * itself from contentView's tree observer and then calls onLayoutReady.
 */
package com.drameto.trafficevent;

import android.os.Build;
import android.view.ViewTreeObserver;

final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TrafficEventNewFragment fragment;

    GlobalLayoutListener(TrafficEventNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // removeOnGlobalLayoutListener exists only from API 16, so older devices use the
        // deprecated removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            fragment.contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        else {
            fragment.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        // Unregistering first keeps later layout passes from calling onLayoutReady again.
        fragment.onLayoutReady();
    }
}
