/*
 * Passes touches to the GestureDetector given at construction, not the fragment's field. It
 * returns the detector's result, or false when the detector is null.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RestAreaTouchListener
  implements View.OnTouchListener
{
  final RestAreaFragment fragment;
  final GestureDetector gestureDetector;
  
  public RestAreaTouchListener(RestAreaFragment restAreaFragment, GestureDetector gestureDetector)
  {
    this.fragment = restAreaFragment;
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
