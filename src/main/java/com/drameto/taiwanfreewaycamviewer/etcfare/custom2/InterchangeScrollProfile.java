/*
 * Sets the drag auto-scroll speed. Up to a weight of 0.8 the speed is w itself; above 0.8 it is
 * the interchange count divided by 0.001, so 5 entries give 5000.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custom2;

import com.mobeta.android.dslv.DragSortListView;

final class InterchangeScrollProfile implements DragSortListView.DragScrollProfile {

	final ETCFareCustomPath_Fragment fragment;

	InterchangeScrollProfile(final ETCFareCustomPath_Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final float getSpeed(final float w, final long t) {
		return (w > 0.8f) ? ((fragment.interchangeAdapter.getCount()) / 0.001f) : (1.0f * w);
	}
}
