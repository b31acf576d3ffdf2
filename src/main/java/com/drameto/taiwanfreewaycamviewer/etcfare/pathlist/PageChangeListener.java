package com.drameto.taiwanfreewaycamviewer.etcfare.pathlist;

import android.support.v4.view.cx;

/**
 * Passes page selections to the activity so its title follows the visible fare type. The scroll
 * and state callbacks are left empty.
 */
final class PageChangeListener implements cx {
	
	final ETCFarePathListActivity activity;
	
	PageChangeListener(ETCFarePathListActivity activity){
		this.activity = activity;
	}

	@Override
	public final void a(int position,
			float positionOffset, int positionOffsetPixels) {
	}

	// 頁面切換時更新標題
	@Override
	public final void a(int position) {
		activity.updateTitle(position);
	}

	@Override
	public final void b(int state) {
	}

}
