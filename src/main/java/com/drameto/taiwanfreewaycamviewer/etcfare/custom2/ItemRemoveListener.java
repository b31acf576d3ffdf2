/*
 * Deletes the route entry at index which and refreshes the list. It then enables the calculate
 * button only while two or more entries remain.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custom2;

import com.mobeta.android.dslv.DragSortListView;

final class ItemRemoveListener implements DragSortListView.RemoveListener {
	final ETCFareCustomPath_Fragment fragment;

	ItemRemoveListener(final ETCFareCustomPath_Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void remove(final int which) {
		final InterchangeAdapter adapter = fragment.interchangeAdapter;
		if (adapter.interchanges != null && which >= 0 && which < adapter.interchanges.size()) {
			adapter.interchanges.remove(which);
		}
		fragment.interchangeAdapter.notifyDataSetChanged();

		// Follows the same two-entry rule as the add click: going from 2 entries to 1 disables the
		// button.
		if (fragment.interchangeAdapter.interchanges.size() < 2) {
			fragment.calculateButton.setEnabled(false);
		} else {
			fragment.calculateButton.setEnabled(true);
		}
	}
}
