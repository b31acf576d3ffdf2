package com.drameto.taiwanfreewaycamviewer.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ScrollToPositionRunnable
  implements Runnable
{
  final RoadSelectionFragment2 fragment;
  final int position;
  
  ScrollToPositionRunnable(RoadSelectionFragment2 paramRoadSelectionFragment2, int paramInt)
  {
    fragment = paramRoadSelectionFragment2;
    position = paramInt;
  }
  
  @Override
  public final void run()
  {
    RecyclerView.LayoutManager localLayoutManager = fragment.recyclerView.getLayoutManager();
    if (localLayoutManager != null)
    {
      View localView = localLayoutManager.findViewByPosition(position);
      // When no view comes back for the position, nothing scrolls.
      if (localView != null)
      {
        int j = localView.getLeft();
        localView.getTop();
        int m = localView.getMeasuredWidth();
        localView.getMeasuredHeight();
        int i = fragment.recyclerView.getMeasuredWidth();
        fragment.recyclerView.getMeasuredHeight();
        // Scroll so the item ends up horizontally centred in the list
        j -= (i - m) / 2;
        // Example: list 1000 px wide, item 200 px wide at left 900. 900 - (1000 - 200) / 2 = 500,
        // and scrolling by 500 puts its left edge at 400, centred.
        fragment.recyclerView.scrollBy(j, 0);
      }
    }
  }
}
