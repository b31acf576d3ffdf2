/*
 * Handles the traffic-event fetch result on the main thread. On success it replaces the adapter's
 * full and filtered lists with copies of the result, reattaches the adapter, reapplies the current
 * search text and selected tags, stops the refresh spinner and notifies the fragment; on error it
 * stops the spinner and shows a long toast.
 */
package com.drameto.trafficevent;

import android.widget.Toast;

import com.drameto.taiwanfreeway.apiclient.callback.ListCallback;
import com.drameto.taiwanfreeway.apiclient.model.TrafficEventItem;
import com.drameto.taiwanfreewaycamviewer.ads.AdVisibilityChecker;

import java.util.ArrayList;
import java.util.List;

/* package */ final class LoadEventsCallback implements ListCallback {
  final LoadEventsRunnable parent;

  LoadEventsCallback(final LoadEventsRunnable parent) {
    this.parent = parent;
  }

  @Override
  public final void onSuccess(List<TrafficEventItem> result) {
    // Both lists get fresh instances, so a null result leaves them empty instead of keeping stale
    // events.
    parent.fragment.eventAdapter.allItems = new ArrayList<TrafficEventItem>();
    if (result != null) {
      parent.fragment.eventAdapter.allItems.addAll(result);
    }

    parent.fragment.eventAdapter.filteredItems = new ArrayList<TrafficEventItem>();
    if (result != null) {
      parent.fragment.eventAdapter.filteredItems.addAll(result);
    }

    parent.fragment.eventListView.setAdapter(parent.fragment.eventAdapter);

    AdVisibilityChecker.shouldShowAds(parent.fragment.context);

    // filter edit text
    parent.fragment.filterText = parent.fragment.filterEditText.getText().toString();
    if (parent.fragment.filterText != null) {
      parent.fragment.eventAdapter.filterByTags(parent.fragment.filterText, parent.fragment.selectedTags);
    }
    parent.fragment.refreshLayout.setRefreshing(false);

    parent.fragment.onEventsLoaded();
    parent.fragment.onEventsDisplayed();
  }

  @Override
  public final void onError() {
    parent.fragment.refreshLayout.setRefreshing(false);
    Toast.makeText(parent.fragment.context, "載入失敗 !", Toast.LENGTH_LONG).show();
  }
}
