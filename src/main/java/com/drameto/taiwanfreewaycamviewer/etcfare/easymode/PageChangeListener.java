/*
 * Logs page selections of the fare ViewPager to analytics and ignores the scroll callbacks.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

import android.support.v4.view.ViewPager;

import com.drameto.analytics.Analytics;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final ETCFareEasyActivity activity;

    PageChangeListener(ETCFareEasyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    // Reports the title of the selected page
    @Override
    public final void onPageSelected(int i) {
        // The title is read from the activity's tab adapter at the selected index, with event
        // value 0; for example, selecting page 1 logs the second title.
        Analytics.sendEvent(ETCFareEasyActivity.TAG, "onPageSelected", String.valueOf(this.activity.tabAdapter.titles[i]), 0);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
