/*
 * Forwards each newly selected tab index to the activity's updateTitle, so the title shows that
 * tab's route distances; scroll callbacks are ignored.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.pathmap;

import android.support.v4.view.ViewPager;

final class PathMapPageListener implements ViewPager.OnPageChangeListener {
    final ETCFarePathMapActivity activity;

    PathMapPageListener(ETCFarePathMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        activity.updateTitle(position);
    }
}
