/*
 * Passes touches on the ad page to the GestureDetector supplied at construction and returns
 * whether it consumed them. With a null detector it returns false, leaving the touch to the view's
 * own handling.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class MediationTouchListener
  implements View.OnTouchListener
{
  final MediationNativeAdFragment fragment;
  final GestureDetector gestureDetector;
  
  public MediationTouchListener(MediationNativeAdFragment mediationNativeAdFragment, GestureDetector gestureDetector)
  {
    this.fragment = mediationNativeAdFragment;
    this.gestureDetector = gestureDetector;
  }
  
  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    boolean handled = false;
    if (gestureDetector != null) {
      handled = gestureDetector.onTouchEvent(event);
    }
    return handled;
  }
}
