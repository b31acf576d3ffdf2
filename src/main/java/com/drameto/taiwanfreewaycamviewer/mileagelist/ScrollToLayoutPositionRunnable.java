/*
 * Scrolls the list vertically so the laid-out view at position moves to the top edge. It does
 * nothing if there is no layout manager or the position has no attached view, for example a row
 * that is off screen.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ScrollToLayoutPositionRunnable
    implements Runnable {

  final MileageListFragment fragment;

  final int position;

  ScrollToLayoutPositionRunnable(final MileageListFragment fragment, final int position) {

    this.fragment = fragment;

    this.position = position;
  }

  @Override
  public final void run() {

    // scroll RecyclerView
    RecyclerView.LayoutManager layoutManager = this.fragment.recyclerView.getLayoutManager();

    if (null != layoutManager) {

      View selectedItemView = layoutManager.findViewByPosition(this.position);

      if (null != selectedItemView) {

        int x = selectedItemView.getLeft();
        int y = selectedItemView.getTop();

        final int right = x + selectedItemView.getMeasuredWidth();
        final int bottom = y + selectedItemView.getMeasuredHeight();

        final int viewWidth = this.fragment.recyclerView.getMeasuredWidth();
        final int viewHeight = this.fragment.recyclerView.getMeasuredHeight();

        // Scrolling by the view's top brings that top to zero: a top of 300 scrolls 300 pixels
        // down, and a negative top, for a row partly above the edge, scrolls back up. Only the
        // vertical axis moves.
        this.fragment.recyclerView.scrollBy(0, y);
      }
    }
  }
}
