/*
 * Supplies the main ViewPager's seven pages. The position decides which fragment getItem builds,
 * and the titles array sets both the page count and each tab's title, so the two must stay
 * aligned.
 */
package com.drameto.taiwanfreewaycamviewer;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drameto.morepage.MorePageFragment;
import com.drameto.trafficevent.TrafficEventListFragment;
import com.drameto.taiwanfreewaycamviewer.mileagelist.ListType;
import com.drameto.taiwanfreewaycamviewer.mileagelist.RoadMileageFragment;
import com.drameto.taiwanfreewaycamviewer.others.OthersFragment;
import com.drameto.taiwanfreewaycamviewer.trafficmap.TrafficMapsFragment;

/**
 * The main screen's pages.
 */
final class MainPagerAdapter extends FragmentPagerAdapter {
	/**
	 * The order must match the cases in getItem. Adding a title adds a page, and that page falls
	 * to the default case.
	 */
	static final String[] titles = {"攝影機", "交流道", "服務區", "路況圖", "路況事件", "更多", "其他"};

	MainPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * FragmentPagerAdapter calls getItem only when no fragment exists yet for a position.
	 */
	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0:
				return RoadMileageFragment.newInstance(ListType.ROAD);
			case 1:
				return RoadMileageFragment.newInstance(ListType.INTERCHANGE);
			case 2:
				return RoadMileageFragment.newInstance(ListType.REST_AREA);
			case 3:
				return TrafficMapsFragment.newInstance();
			case 4:
				return TrafficEventListFragment.newInstance();
			case 5:
				return MorePageFragment.newInstance();
			// Position 6, and any higher one, builds OthersFragment.
			default:
				return OthersFragment.newInstance();
		}
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// There is no bounds check: a position outside 0..6 throws ArrayIndexOutOfBoundsException.
		return titles[position];
	}
}
