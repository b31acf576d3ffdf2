/*
 * Touch listener that AdPageFragment sets on its root view. It looks up the fragment's
 * gestureDetector on each touch, so a detector assigned later is still used, and it leaves touches
 * unconsumed while none is set.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.view.MotionEvent;
import android.view.View;

final class AdTouchListener implements View.OnTouchListener {
    AdTouchListener(AdPageFragment adFragment) {
        this.adFragment = adFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (adFragment.gestureDetector != null) {
            return adFragment.gestureDetector.onTouchEvent(event);
        }
        return false;
    }

    final AdPageFragment adFragment;
}
