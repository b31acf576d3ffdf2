/*
 * Responds to a road chosen in a spinner. It records the index in the activity's selection, looks
 * up that road's interchange points in RoadRegistry and rebinds the end-interchange spinner to
 * them. The stored end-interchange position is then applied again, so the same position number is
 * selected on the new road's list.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

import android.view.View;
import android.widget.AdapterView;

import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.InterchangeAdapter;
import com.drameto.taiwanfreewaycamviewer.etcfare.Layout;

import java.util.List;

final class InterchangeSelectListener implements AdapterView.OnItemSelectedListener {
    final ETCFareEasyActivity activity;

    InterchangeSelectListener(ETCFareEasyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Stored before the lookup, so the index is kept even when the registry has no route or
        // points for it.
        this.activity.selection.roadIndex = i;
        // The spinner position is used directly as the registry index.
        RoadPoints route = RoadRegistry.getRoute(i);
        if (route != null) {
            List<GeoNode> list = route.points;
            if (list != null) {
                // Refill the end-interchange spinner with the selected road's interchanges
                InterchangeAdapter interchangeAdapter = new InterchangeAdapter(this.activity.context, Layout.row_spinner_interchange, list);
                this.activity.interchangeEndSpinner.setAdapter(interchangeAdapter);
                interchangeAdapter.notifyDataSetChanged();
                // Switching roads keeps the position number, not the interchange itself; for
                // example, position 3 picks the fourth interchange of whichever road is now shown.
                this.activity.interchangeEndSpinner.setSelection(this.activity.selection.interchangeEnd);
            }
        }
    }

    /**
     * Nothing happens here, so the last stored road index stays in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
