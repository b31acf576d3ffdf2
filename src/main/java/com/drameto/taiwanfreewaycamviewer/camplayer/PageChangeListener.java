/*
 * Keeps the activity in step with the camera pager. A newly selected page becomes the current
 * mileage item and is selected and scrolled to in the list fragment, and that page decides whether
 * the shared ad fragment is shown or hidden. Dragging pauses the players, and a return to idle
 * logs the page and resumes updates, so streams stay paused while pages move.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;

import com.drameto.analytics.Analytics;
import com.drameto.clickcoin.model.AdType;
import com.drameto.clickcoin.model.AdUnit;
import com.drameto.taiwanfreewaycamviewer.ads.AdVisibilityChecker;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.view.ad.AdFragment;

final class PageChangeListener implements ViewPager.OnPageChangeListener {

    final CamPlayerActivity activity;

    PageChangeListener(CamPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The bounds check guards against a pager position outside showList. Such a position skips
        // the selection but still resumes updates below.
        if (activity.showList != null && position >= 0 && position < activity.showList.size()) {
            activity.nowMileageItem = activity.showList.get(position);
            activity.camSelectionFragment.selectItem(activity.nowMileageItem);
            activity.camSelectionFragment.scrollToItem(activity.nowMileageItem);
            // The ad fragment is only touched when ads are allowed. One transaction first shows a
            // hidden fragment and may then hide it for AdMob native ad pages.
            if (AdVisibilityChecker.shouldShowAds(activity.activity) && activity.nowMileageItem != null) {
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                Fragment adFragment = (AdFragment) activity.getSupportFragmentManager().findFragmentById(com.drameto.R.id.fragment_ad);
                if (adFragment != null) {
                    if (adFragment.isHidden()) {
                        transaction.show(adFragment);
                    }
                    // isVisible() reads the state before this transaction commits, so the hide
                    // applies only when the fragment was already showing.
                    AdUnit au = activity.nowMileageItem.getAdUnit();
                    // hide the ad fragment while an AdMob native ad item is on the page
                    if (au != null && au.getType() == AdType.MEDIATION
                            && "admob_native_ad".equalsIgnoreCase(au.getAdnetwork()) && adFragment.isVisible()) {
                        transaction.hide(adFragment);
                    }
                    // The transaction is committed even when neither show nor hide was added.
                    transaction.commit();
                }
            }
        }
        activity.resumeUpdates();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            // Paging has stopped, so the page is logged by its long title and the current item's
            // updates resume.
            case ViewPager.SCROLL_STATE_IDLE:
                MileageItem item = activity.nowMileageItem;
                if (item != null) {
                    Analytics.logEvent(CamPlayerActivity.TAG, "page_scroll", item.getLongTitleString(), 0);
                }
                activity.resumeUpdates();
                break;
            // A drag starts a page move, and the players stay paused until the pager returns to
            // idle.
            case ViewPager.SCROLL_STATE_DRAGGING:
                activity.pausePlayers();
                break;
            // Settling needs nothing here because idle follows it.
            case ViewPager.SCROLL_STATE_SETTLING:
                break;
        }
    }
}
