/*
 * Moves a dragged route entry from index from to index to in the adapter's list, then refreshes
 * the list.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custom2;

import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.mobeta.android.dslv.DragSortListView;

final class ItemDropListener implements DragSortListView.DropListener {

final ETCFareCustomPath_Fragment fragment;

ItemDropListener(final ETCFareCustomPath_Fragment fragment) {
	this.fragment = fragment;
}

@Override
public final void drop(final int from, final int to) {
	if (from != to) {
		final InterchangeAdapter adapter = fragment.interchangeAdapter;
		// The move is a remove followed by an insert. In [A,B,C], moving 0 to 2 gives [B,C], then
		// [B,C,A]. Out-of-range indices skip the move, but the list is still refreshed.
		if (from != to && from >= 0 && from < adapter.interchanges.size() && to >= 0 && to < adapter.interchanges.size()) {
			final GeoNode item = adapter.interchanges.get(from);
			adapter.interchanges.remove(from);
			adapter.interchanges.add(to, item);
		}
		fragment.interchangeAdapter.notifyDataSetChanged();
	}
}}
