/*
 * Scrolls so the row at position sits with its top at the fragment's oldPositionTop, then shows
 * the list. That offset is read when the runnable runs, not when it is created. If the row has no
 * view, nothing changes.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.view.View;

final class ScrollToViewRunnable
    implements Runnable {

  final MileageListFragment fragment;

  final int position;

  ScrollToViewRunnable(final MileageListFragment fragment, final int position) {

    this.fragment = fragment;

    this.position = position;
  }

  @Override
  public final void run() {

    View v = this.fragment.getViewAtPosition(this.position);

    if (null != v) {

      final int top = v.getTop();

      this.fragment.recyclerView.scrollBy(0, top - this.fragment.oldPositionTop);

      this.fragment.recyclerView.setVisibility(View.VISIBLE);
    }
  }
}
