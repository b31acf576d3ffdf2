/*
 * Handles a pick in the start-road spinner. It stores the picked position in the activity's
 * selection, then looks up that position in RoadRegistry. When the road and its points exist, it
 * gives the start-interchange spinner a new InterchangeAdapter built over those points.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

import android.view.View;
import android.widget.AdapterView;

import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.etcfare.InterchangeAdapter;
import com.drameto.taiwanfreewaycamviewer.etcfare.Layout;

/**
 * Records the picked start road, then fills the start-interchange spinner with its points.
 */
final class StartRoadSelectListener implements AdapterView.OnItemSelectedListener {
    final ETCFareEasyActivity activity;

    StartRoadSelectListener(ETCFareEasyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        activity.selection.roadStart = i;
        RoadPoints route = RoadRegistry.getRoute(i);
        // A missing road, or one without points, leaves the interchange spinner on its previous
        // adapter, while roadStart already holds the new position.
        if (route != null && route.points != null) {
            activity.interchangeStartSpinner.setAdapter(new InterchangeAdapter(activity.context, Layout.row_spinner_interchange, route.points));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
