package com.drameto.taiwanfreewaycamviewer.fragment;

import android.os.Build;
import android.view.ViewTreeObserver;

/**
 * Runs once, after the road strip is first laid out: centres the road that was selected before
 * the strip had any views.
 */
final class RecyclerLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  final RoadSelectionFragment fragment;

  RecyclerLayoutListener(RoadSelectionFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onGlobalLayout()
  {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      fragment.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    } else {
      fragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
    fragment.reselectCurrent();
  }
}
