/*
 * Opens LocationTrackShowMapActivity for a tapped row of the track list. The adapter's TrackItem
 * at that position is put in a bundle as a serializable extra under the key "TrackItem". After the
 * screen is started, a click event is logged to analytics.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.drameto.analytics.Analytics;
import com.drameto.taiwanfreewaycamviewer.locationtrack.model.TrackItem;

final class TrackItemClickListener implements AdapterView.OnItemClickListener {

    final LocationTrackActivity activity;

    TrackItemClickListener(LocationTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TrackItem item = activity.trackAdapter.getTrackItem(position);
        Intent intent = new Intent();
        intent.setClass(activity.activity, LocationTrackShowMapActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("TrackItem", item);
        intent.putExtras(bundle);
        activity.startActivity(intent);

        Analytics.trackEvent(LocationTrackActivity.TAG, "click", "listview", 0);
    }
}
