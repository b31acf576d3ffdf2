/*
 * Passes touches on a rest area page to the fragment's gestureDetector, looked up at each event.
 * It returns false while that field is null.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.view.MotionEvent;
import android.view.View;

final class RestAreaTouchHandler
  implements View.OnTouchListener
{
  final RestAreaFragment fragment;
  
  RestAreaTouchHandler(RestAreaFragment restAreaFragment)
  {
    fragment = restAreaFragment;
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
