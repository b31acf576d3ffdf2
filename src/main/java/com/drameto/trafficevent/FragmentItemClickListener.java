/*
 * Reports each event item click to Analytics under the list fragment's TAG, with action "click",
 * label "item" and value 0; no item data is passed along.
 */
package com.drameto.trafficevent;

import com.drameto.analytics.Analytics;

final class FragmentItemClickListener implements OnEventItemClickListener {
    final TrafficEventListFragment fragment;

    FragmentItemClickListener(TrafficEventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick() {
        Analytics.trackEvent(TrafficEventListFragment.TAG, "click", "item", 0);
    }
}
