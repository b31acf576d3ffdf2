/*
 * Appends the interchange chosen in the fragment's interchange spinner to the route list in
 * interchangeAdapter. It then refreshes the list, enables the calculate button only when the list
 * holds two or more entries, and scrolls to the new last row.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custom2;

import android.view.View;

import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;

import java.util.ArrayList;

final class AddInterchangeClickListener implements View.OnClickListener {

	final ETCFareCustomPath_Fragment fragment;

	AddInterchangeClickListener(final ETCFareCustomPath_Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		final int seq = fragment.interchangeSpinner.getSelectedItemPosition();
		// The spinner position indexes straight into selectedRoad.points. With no road, no points,
		// or a position at or past the end, the click does nothing.
		if (fragment.selectedRoad != null && fragment.selectedRoad.points != null && seq < fragment.selectedRoad.points.size()) {
			final GeoNode point = fragment.selectedRoad.points.get(seq);

			if (point != null) {
				final InterchangeAdapter adapter = fragment.interchangeAdapter;
				// Recreates an empty list if the shared list field is null, so add always has a
				// target.
				if (adapter.interchanges == null) {
					adapter.interchanges = new ArrayList<GeoNode>();
				}
				adapter.interchanges.add(point);
				fragment.interchangeAdapter.notifyDataSetChanged();

				if (fragment.interchangeAdapter.interchanges.size() < 2) {
					fragment.calculateButton.setEnabled(false);
				} else {
					fragment.calculateButton.setEnabled(true);
				}

				fragment.interchangeList.setSelection(adapter.interchanges.size() - 1);
			}
		}
	}// onClick
}
