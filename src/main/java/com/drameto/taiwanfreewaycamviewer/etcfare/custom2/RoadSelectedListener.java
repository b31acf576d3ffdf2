/*
 * When a road is chosen, stores the matching route on the fragment and fills the interchange
 * spinner with that route's points. It then attaches the interchange selection listener. The road
 * spinner's adapter is built from RoadRegistry.getRoutes(), so its position serves directly as the
 * index for getRoute.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custom2;

import android.view.View;
import android.widget.AdapterView;

import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.Layout;

import java.util.List;

final class RoadSelectedListener implements AdapterView.OnItemSelectedListener {

	final ETCFareCustomPath_Fragment fragment;

	RoadSelectedListener(final ETCFareCustomPath_Fragment fragment) {
		this.fragment = fragment;
	}// constructer

	@Override
	public final void onItemSelected(final AdapterView<?> parentView, final View selectedItemView, final int position, final long id) {
		fragment.selectedRoad = RoadRegistry.getRoute(position);
		final List<GeoNode> list;

		// If no route or points are found, selectedRoad is still replaced, but the interchange
		// spinner keeps its previous adapter.
		if (fragment.selectedRoad != null && (list = fragment.selectedRoad.points) != null) {
			final com.drameto.taiwanfreewaycamviewer.etcfare.InterchangeAdapter radapt = new com.drameto.taiwanfreewaycamviewer.etcfare.InterchangeAdapter(fragment.activity, Layout.row_spinner_interchange, list);
			fragment.interchangeSpinner.setAdapter(radapt);
			fragment.interchangeSpinner.setOnItemSelectedListener(fragment.interchangeSelectedListener);
		}
	}

	@Override
	public final void onNothingSelected(final AdapterView<?> parentView) {
		// do nothing...
	}
}
