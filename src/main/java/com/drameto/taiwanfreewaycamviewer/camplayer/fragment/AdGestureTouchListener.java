/*
 * Touch listener that the pager adapter puts on an ad page's root view; it feeds every touch to
 * the gesture detector captured when the listener was built.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class AdGestureTouchListener implements View.OnTouchListener {
    final AdPageFragment adFragment;
    final GestureDetector detector;

    public AdGestureTouchListener(AdPageFragment adFragment, GestureDetector gestureDetector) {
        this.adFragment = adFragment;
        detector = gestureDetector;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // With no detector the touch is not consumed, and false is returned.
        if (detector != null) {
            return detector.onTouchEvent(motionEvent);
        } else {
            return false;
        }
    }
}
