/*
 * One-shot global layout callback for the event list: after the first layout pass it unregisters
 * itself, tells the fragment the list is laid out, then runs any deferred action the fragment has
 * queued.
 */
package com.drameto.trafficevent;

import android.os.Build;
import android.view.ViewTreeObserver;

/* package */ final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final TrafficEventListFragment fragment;

  LayoutReadyListener(TrafficEventListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onGlobalLayout() {
    // Before Jelly Bean the removal method is removeGlobalOnLayoutListener; later platforms use
    // removeOnGlobalLayoutListener.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      fragment.eventListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    } else {
      fragment.eventListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    fragment.onEventListLaidOut();

    if (fragment.pendingLayoutAction) {
      fragment.runPendingLayoutAction();
    }
  }
}
