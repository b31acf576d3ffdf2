/*
 * Hops onto the activity's UI thread and there runs SetRefreshingRunnable, which shows the refresh
 * spinner.
 */
package com.drameto.trafficevent;

/* package */ final class RefreshUiRunnable implements Runnable {
  final TrafficEventListFragment fragment;

  RefreshUiRunnable(final TrafficEventListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    fragment.getActivity().runOnUiThread(new SetRefreshingRunnable(this));
  }
}
