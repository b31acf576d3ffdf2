/*
 * Handles taps on route-list rows. It checks the position against the adapter's list, reads that
 * entry, and reads the fragment's selection listener when one is set. It changes no state.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custom2;

import android.view.View;
import android.widget.AdapterView;

final class InterchangeItemClickListener implements AdapterView.OnItemClickListener {

	final ETCFareCustomPath_Fragment fragment;

	InterchangeItemClickListener(final ETCFareCustomPath_Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, int position, final long id) {
		if (fragment.interchangeAdapter == null || fragment.interchangeAdapter.interchanges == null || position >= fragment.interchangeAdapter.interchanges.size()) {
			return;
		}

		fragment.interchangeAdapter.interchanges.get(position);

		// TODO 地圖選取指定的項目
		if (fragment.selectionListener != null) {
			final SelectionListener listener = fragment.selectionListener;
		}
	}
}
