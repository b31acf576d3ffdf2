/*
 * Reacts to a choice in the interchange spinner. It checks the position against
 * selectedRoad.points, reads that point, and reads the fragment's selection listener when one is
 * set. It changes no state.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custom2;

import android.view.View;
import android.widget.AdapterView;

final class InterchangeSelectedListener implements AdapterView.OnItemSelectedListener {

	final ETCFareCustomPath_Fragment fragment;

	InterchangeSelectedListener(final ETCFareCustomPath_Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemSelected(final AdapterView<?> parentView, final View selectedItemView, final int position, final long id) {
		// Spinner positions map one-to-one onto selectedRoad.points, because RoadSelectedListener
		// builds the spinner's adapter from that list.
		if (fragment.selectedRoad == null || fragment.selectedRoad.points == null || position >= fragment.selectedRoad.points.size()) {
			return;
		}

		fragment.selectedRoad.points.get(position);

		// TODO 地圖選取指定的項目
		if (fragment.selectionListener != null) {
			final SelectionListener listener = fragment.selectionListener;
		}
	}

	@Override
	public final void onNothingSelected(final AdapterView<?> parentView) {
		// do nothing...
	}
}
