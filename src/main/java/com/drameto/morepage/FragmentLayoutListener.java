/*
 * Runs on the recycler view's first global layout. It unregisters itself, marks the fragment's
 * layout as ready, and if an earlier populateButtons call was put off, calls it again so the
 * buttons get built. Before Jelly Bean only the deprecated removal method exists, which is why the
 * version check is there.
 */
package com.drameto.morepage;

import android.os.Build;
import android.view.ViewTreeObserver;

final class FragmentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MorePageFragment fragment;

    FragmentLayoutListener(MorePageFragment fragment) {
        this.fragment = fragment;

    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onGlobalLayout() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            this.fragment.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            this.fragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        this.fragment.layoutReady = true;

        if (this.fragment.building) {
            this.fragment.populateButtons();
        }


    }

}
