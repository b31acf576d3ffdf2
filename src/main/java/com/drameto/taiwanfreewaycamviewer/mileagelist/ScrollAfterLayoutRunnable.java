/*
 * Scrolls the list so the row at position ends offset pixels below the list's top, then makes the
 * list visible.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.view.View;

final class ScrollAfterLayoutRunnable
    implements Runnable {

  final MileageListFragment fragment;

  final int position;

  final int offset;

  ScrollAfterLayoutRunnable(final MileageListFragment fragment, final int position,
                            final int offset) {

    this.fragment = fragment;

    this.position = position;

    this.offset = offset;
  }

  @Override
  public final void run() {

    final View v = this.fragment.getViewAtPosition(this.position);

    if (null != v) {

      final int top = v.getTop();

      // Example: a row with top 240 and an offset of 40 scrolls by 200, leaving the row at 40. If
      // the row has no view, the list is neither scrolled nor shown.
      this.fragment.recyclerView.scrollBy(0, top - this.offset);

      this.fragment.recyclerView.setVisibility(View.VISIBLE);
    }
  }
}
