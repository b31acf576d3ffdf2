/*
 * Passes touches to the GestureDetector given at construction and returns its result, or false
 * when the detector is null. Unlike InterchangeTouchHandler, it does not read the fragment's
 * field, so a later change there is not seen.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class InterchangeTouchListener
  implements View.OnTouchListener
{
  final InterchangeFragment fragment;
  final GestureDetector gestureDetector;
  
  public InterchangeTouchListener(InterchangeFragment interchangeFragment, GestureDetector gestureDetector)
  {
    this.fragment = interchangeFragment;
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
