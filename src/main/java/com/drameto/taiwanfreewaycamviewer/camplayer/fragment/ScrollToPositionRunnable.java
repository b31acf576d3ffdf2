/*
 * Scrolls the fragment's list horizontally by the left edge of the row at the given layout
 * position minus the fragment's selectedPosition, then makes the list visible.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ScrollToPositionRunnable
  implements Runnable
{
  final CamSelectionFragment fragment;
  final int position;
  
  public ScrollToPositionRunnable(CamSelectionFragment fragment, int position)
  {
    this.fragment = fragment;
    this.position = position;
  }
  
  @Override
  public final void run()
  {
    RecyclerView.ViewHolder holder = fragment.recyclerView.findViewHolderForLayoutPosition(position);
    int left = 0;
    // If that row is not laid out, no holder is found and neither the scroll nor the visibility
    // change happens. Example: a left edge of 300 and a selectedPosition of 40 scroll the list by
    // 260 pixels.
    if ((holder != null) && (holder.itemView != null))
    {
      left = holder.itemView.getLeft();
      left -= fragment.selectedPosition;
      fragment.recyclerView.scrollBy(left, 0);
      // The list is shown only after the scroll.
      fragment.recyclerView.setVisibility(View.VISIBLE);
    }

  }
}
