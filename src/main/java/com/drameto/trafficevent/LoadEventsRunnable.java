/*
 * Starts one fetch of traffic events: builds an API client for the fragment's activity, issues the
 * request on RxJava's IO scheduler and observes on the Android main thread so the callback can
 * touch views.
 */
package com.drameto.trafficevent;

import com.drameto.taiwanfreeway.apiclient.EmptyResultAdapter;
import com.drameto.taiwanfreeway.apiclient.FreewayApiClient;
import com.drameto.taiwanfreeway.apiclient.ListResultAdapter;
import com.drameto.taiwanfreeway.apiclient.ResponseLogAction;
import com.drameto.taiwanfreeway.apiclient.TimeoutConfig;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/* package */ final class LoadEventsRunnable implements Runnable {
  final TrafficEventListFragment fragment;

  LoadEventsRunnable(final TrafficEventListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    FreewayApiClient client = new FreewayApiClient(fragment.getActivity(), "http://api-cdn.example", "EXAMPLE FREEWAY Android", "20170224", TimeoutConfig.readTimeout);
    LoadEventsCallback callback = new LoadEventsCallback(this);

    // In subscribe the first argument receives the list, the second handles errors and the third
    // runs on completion; the first two report to the same callback.
    client.api
      .loadTrafficeEvents()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new ListResultAdapter(client, callback), new EmptyResultAdapter(client, callback), new ResponseLogAction(client));
  }
}
