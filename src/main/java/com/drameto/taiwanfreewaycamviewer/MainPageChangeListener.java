package com.drameto.taiwanfreewaycamviewer;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.drameto.morepage.MorePageFragment;
import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;
import com.drameto.taiwanfreewaycamviewer.mileagelist.RoadMileageFragment;
import com.drameto.taiwanfreewaycamviewer.trafficmap.TrafficMapsFragment;
import com.drameto.util.PrefsHelper;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Does what a page waits for once it is selected. Run as a Runnable, it does so for the current
 * page.
 */
final class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener implements Runnable {
	final MainActivity activity;
	/** Road pages that have had their first look. */
	private final HashSet<Integer> shownPages = new HashSet<>();

	MainPageChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		onPageSelected(activity.viewPager.getCurrentItem());
	}

	@Override
	public void onPageSelected(int position) {
		activity.pagerAdapter.startUpdate(activity.viewPager);
		Fragment page = (Fragment) activity.pagerAdapter.instantiateItem(activity.viewPager, position);
		activity.pagerAdapter.finishUpdate(activity.viewPager);
		if (page instanceof RoadMileageFragment && shownPages.add(position)) {
			selectLastRoad((RoadMileageFragment) page);
		} else if (page instanceof TrafficMapsFragment) {
			((TrafficMapsFragment) page).updateVisibleFragment();
		} else if (page instanceof MorePageFragment) {
			((MorePageFragment) page).populateButtons();
		}
	}

	/**
	 * A road page first shown picks the road saved as "LastRoad", when it has it.
	 */
	private void selectLastRoad(RoadMileageFragment page) {
		if (page.roadSelectionFragment == null || page.roadSelectionFragment.adapter == null) {
			return;
		}
		ArrayList<RoadPoints> roads = page.roadSelectionFragment.adapter.roads;
		String lastRoad = PrefsHelper.getString(activity, "LastRoad");
		if (roads == null || lastRoad == null) {
			return;
		}
		for (int i = 0; i < roads.size(); i++) {
			if (lastRoad.equals(roads.get(i).name)) {
				page.selectRoadPosition(i, false);
				page.roadSelectionFragment.selectPosition(i);
				return;
			}
		}
	}
}
