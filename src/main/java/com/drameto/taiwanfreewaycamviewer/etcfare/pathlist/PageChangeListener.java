/*
 * Passes page selections from the swipe pager to the activity, so the title shows the totals for
 * the newly selected fare page. Scroll and scroll-state events are ignored.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.pathlist;

import android.support.v4.view.ViewPager;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
	
	final ETCFarePathListActivity activity;
	
	PageChangeListener(ETCFarePathListActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onPageScrolled(int position,
			float positionOffset, int positionOffsetPixels) {
	}

	// 頁面切換時更新標題
	@Override
	public final void onPageSelected(int position) {
		activity.updateTitle(position);
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

}
