/*
 * Passes touches on an interchange page to the fragment's gestureDetector, read at each event.
 * While no detector is set it returns false, so the view handles the touch itself.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.view.MotionEvent;
import android.view.View;

final class InterchangeTouchHandler
  implements View.OnTouchListener
{
  final InterchangeFragment fragment;
  
  InterchangeTouchHandler(InterchangeFragment interchangeFragment)
  {
    this.fragment = interchangeFragment;
  }
  
  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    boolean handled = false;
    if (fragment.gestureDetector != null) {
      handled = fragment.gestureDetector.onTouchEvent(event);
    }
    return handled;
  }
}
