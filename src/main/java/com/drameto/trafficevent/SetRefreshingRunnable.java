/*
 * On the UI thread, turns the refresh spinner on, then posts the fragment's refresh runnable to
 * this thread's looper to run later.
 */
package com.drameto.trafficevent;

import android.os.Handler;

/* package */ final class SetRefreshingRunnable implements Runnable {
  final RefreshUiRunnable parent;

  SetRefreshingRunnable(final RefreshUiRunnable parent) {
    this.parent = parent;
  }

  @Override
  public final void run() {
    parent.fragment.refreshLayout.setRefreshing(true);
    (new Handler()).post(parent.fragment.refreshRunnable);
  }
}
