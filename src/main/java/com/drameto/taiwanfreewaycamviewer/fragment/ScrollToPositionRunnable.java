/*
 * Centres one laid-out item of the fragment's RecyclerView by scrolling sideways. It does nothing
 * when the layout manager or the item's view is missing.
 */
package com.drameto.taiwanfreewaycamviewer.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ScrollToPositionRunnable
  implements Runnable
{
  final RoadSelectionFragment fragment;
  final int position;
  
  ScrollToPositionRunnable(RoadSelectionFragment fragment, int position)
  {
    this.fragment = fragment;
    this.position = position;
  }
  
  @Override
  public final void run()
  {
    RecyclerView.LayoutManager layoutManager = fragment.recyclerView.getLayoutManager();
    if (layoutManager != null)
    {
      View view = layoutManager.findViewByPosition(position);
      if (view != null)
      {
        int offset = view.getLeft();
        int itemWidth = view.getMeasuredWidth();
        int listWidth = fragment.recyclerView.getMeasuredWidth();
        // Scroll so the item ends up horizontally centred in the list
        offset -= (listWidth - itemWidth) / 2;
        fragment.recyclerView.scrollBy(offset, 0);
      }
    }
  }
}
