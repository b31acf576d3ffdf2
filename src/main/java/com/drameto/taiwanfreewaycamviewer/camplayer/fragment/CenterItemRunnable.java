/*
 * Needs the item's view to be laid out: with no layout manager, or no view at that position, it
 * returns without scrolling.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

// Scrolls the list horizontally so the item at the given position is centered.
final class CenterItemRunnable implements Runnable {
    final CamSelectionFragment fragment;
    final int position;

    CenterItemRunnable(CamSelectionFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        RecyclerView.LayoutManager lm = fragment.recyclerView.getLayoutManager();
        if (lm == null)
            return;
        View view = lm.findViewByPosition(position);
        if (view == null)
            return; //can't find the position
        int left = view.getLeft();
        int top = view.getTop();
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int centerWidth = fragment.recyclerView.getMeasuredWidth();
        int centerHeight = fragment.recyclerView.getMeasuredHeight();
        // The scroll amount is the item's left edge minus the margin that would center it. For
        // example, with the list 1000 wide and a 200-wide item at left 500: 500 - 400 = 100, which
        // leaves the item at 400..600.
        left -= (centerWidth - width) / 2;
        fragment.recyclerView.scrollBy(left, 0);
    }
}
