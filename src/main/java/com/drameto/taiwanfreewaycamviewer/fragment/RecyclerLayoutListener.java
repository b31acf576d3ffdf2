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
  final RoadSelectionFragment2 fragment;

  RecyclerLayoutListener(RoadSelectionFragment2 paramRoadSelectionFragment2)
  {
    fragment = paramRoadSelectionFragment2;
  }

  @Override
  public final void onGlobalLayout()
  {
    if (Build.VERSION.SDK_INT < 16) {
      fragment.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    } else {
      fragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
    fragment.reselectCurrent();
  }
}
