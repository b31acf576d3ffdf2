/*
 * Handles a tap on a system-interchange icon inside a row. It switches the page to the connected
 * route and then scrolls that route's list to the matching place. The switch reuses
 * selectRoadPosition without tracking, and the final scroll waits in a runnable posted on the
 * route selector's list.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.view.View;

import com.drameto.analytics.Analytics;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.SystemInterchangeTargetItem;

final class SystemInterchangeClickListener implements OnItemViewTapListener
{
	final RoadMileageFragment fragment;

	SystemInterchangeClickListener(final RoadMileageFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemViewTap(View view, MileageItem mi, SystemInterchangeTargetItem sic, int position)
	{
		// Incomplete targets and routes missing from the registry are ignored.
		if (sic != null && sic.roadId != null && sic.title != null)
		{
			int targetRoadIndex = RoadRegistry.indexOfRoute(sic.roadId);
			if (targetRoadIndex >= 0)
			{
				RoadRegistry.findRoute(sic.roadId);
				Analytics.logEvent("mileage/system_interchange", "click", sic.title + "-" + mi.getTitle() + "-" + mi.getKMString(), 0);

				// Top pixel of the tapped row, read before the list is replaced; 0 when that row
				// isn't on screen.
				int topOffset = 0;
				View targetView = fragment.mileageListFragment.getViewAtPosition(position);
				if(targetView != null)
				{
					topOffset = targetView.getTop();
				}
				fragment.selectRoadPosition(targetRoadIndex, false);
				fragment.roadSelectionFragment.selectPosition(targetRoadIndex);

				fragment.roadSelectionFragment.recyclerView.post(new ScrollToTargetRunnable(this, sic, topOffset));
			} // end if
		} // end if
	}
}
