/*
 * Supplies a ViewPager with one fragment per MileageItem in items, and the item's type picks the
 * fragment class: camera player, rest area, interchange, ad page or mediation native ad. On each
 * instantiateItem the page gets a new GestureDetector driven by ItemGestureListener. That listener
 * reports single taps to itemListener with the page's item, and double taps to doubleTapListener.
 * Live fragments are kept in a map keyed by position, filled in instantiateItem and emptied in
 * destroyItem, and read by getItem and getCachedFragment. Because getItemPosition always answers
 * POSITION_NONE, every notifyDataSetChanged makes the pager rebuild all of its pages.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItemType;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.AdPageFragment;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.AdGestureTouchListener;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.CamPlayFragment;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.InterchangeFragment;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.InterchangeTouchListener;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.MediationNativeAdFragment;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.MediationTouchListener;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.RestAreaFragment;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.RestAreaTouchListener;

import java.util.ArrayList;
import java.util.HashMap;

public class CamPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Pages in pager order; every position passed to this adapter indexes this list, and null
     * means zero pages.
     */
    ArrayList<MileageItem> items;

    /**
     * Read by ItemGestureListener at tap time, so it may be set or replaced after pages exist;
     * while null, single taps are ignored.
     */
    OnMileageItemSelectedListener itemListener;
    /**
     * Read at double-tap time in the same way; while null, double taps are ignored.
     */
    OnPlayerDoubleTapListener doubleTapListener;
    private FragmentManager fragmentManager;
    private Activity activity;
    /**
     * Fragments currently instantiated, keyed by page position; getItem looks here before building
     * a new fragment.
     */
    private HashMap<Integer, Fragment> fragments = new HashMap<Integer, Fragment>();

    public CamPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    /**
     * super.instantiateItem either returns the fragment the base class already holds for this
     * position or calls getItem, so each branch's cast relies on getItem having built the class
     * that matches the item's type. The detector is stored in the fragment's field and is also
     * attached to the fragment's view when that view already exists; the field keeps it reachable
     * while the view is still null here.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        final Fragment fragment;
        final MileageItem item = items.get(position);
        if (item.getType() == MileageItemType.Cam) {
            fragment = (CamPlayFragment) super.instantiateItem(container, position);
            // Create a gesture detector for this page
            GestureDetector gestureDetector = new GestureDetector(activity, new ItemGestureListener(this, container, item, position));
            ((CamPlayFragment) fragment).gestureDetector = gestureDetector;
            CamPlayFragment playFragment = (CamPlayFragment) fragment;
            // A CamPlayFragment's view may not exist yet on first instantiation; then only the
            // field carries the detector.
            if (playFragment.camView != null) {
                playFragment.camView.setGestureDetector(gestureDetector);
            }
            fragments.put(position, fragment);
        } else if (item.getType() == MileageItemType.RestArea) {
            fragment = (RestAreaFragment) super.instantiateItem(container, position);
            // Create a gesture detector for this page
            GestureDetector gestureDetector = new GestureDetector(activity, new ItemGestureListener(this, container, item, position));
            ((RestAreaFragment) fragment).gestureDetector = gestureDetector;
            RestAreaFragment restAreaFragment = (RestAreaFragment) fragment;
            View rootView = restAreaFragment.rootView;
            if (rootView != null) {
                // Routes touches on the rest area page to the detector built just above.
                rootView.setOnTouchListener(new RestAreaTouchListener(restAreaFragment, gestureDetector));
            }
            fragments.put(position, fragment);
        } else if (item.getType() == MileageItemType.Interchange) {
            fragment = (InterchangeFragment) super.instantiateItem(container, position);
            // Create a gesture detector for this page
            GestureDetector gestureDetector = new GestureDetector(activity, new ItemGestureListener(this, container, item, position));
            ((InterchangeFragment) fragment).gestureDetector = gestureDetector;
            InterchangeFragment interchangeFragment = (InterchangeFragment) fragment;
            View rootView = interchangeFragment.rootView;
            if (rootView != null) {
                rootView.setOnTouchListener(new InterchangeTouchListener(interchangeFragment, gestureDetector));
            }
            fragments.put(position, fragment);
        } else if (item.getType() == MileageItemType.Ad) {
            fragment = (AdPageFragment) super.instantiateItem(container, position);
            // Create a gesture detector for this page
            GestureDetector gestureDetector = new GestureDetector(activity, new ItemGestureListener(this, container, item, position));
            ((AdPageFragment) fragment).gestureDetector = gestureDetector;
            AdPageFragment adFragment = (AdPageFragment) fragment;
            View rootView = adFragment.rootView;
            if (rootView != null) {
                // Replaces the AdTouchListener that AdPageFragment.onCreateView installed, so
                // touches go straight to the detector built here.
                rootView.setOnTouchListener(new AdGestureTouchListener(adFragment, gestureDetector));
            }
            fragments.put(position, fragment);
        } else if (item.getType() == MileageItemType.MEDIATION_NATIVE_AD) {
            fragment = (MediationNativeAdFragment) super.instantiateItem(container, position);
            // Create a gesture detector for this page
            GestureDetector gestureDetector = new GestureDetector(activity, new ItemGestureListener(this, container, item, position));
            ((MediationNativeAdFragment) fragment).gestureDetector = gestureDetector;
            MediationNativeAdFragment nativeAdFragment = (MediationNativeAdFragment) fragment;
            View rootView = nativeAdFragment.rootView;
            if (rootView != null) {
                rootView.setOnTouchListener(new MediationTouchListener(nativeAdFragment, gestureDetector));
            }
            fragments.put(position, fragment);
        } else {
            // Other types, such as TollStation, get no page, and the base class is not consulted.
            fragment = null;
        }
        return fragment;
    }

    /**
     * The base class removes the fragment first; dropping the map entry afterwards makes the next
     * getItem for this position build a new fragment.
     */
    @Override
    public final void destroyItem(final ViewGroup container, final int position, final Object object) {
        super.destroyItem(container, position, object);
        fragments.remove(position);
    }

    /**
     * POSITION_NONE tells the pager that no existing page keeps its place, so after a data change
     * every page is destroyed and instantiated again from items.
     */
    @Override
    public final int getItemPosition(final Object object) {
        return POSITION_NONE;
    }

    /**
     * Called by the base class when it holds no fragment for the position. A fragment still in the
     * map is reused; otherwise one is created from the item with the matching newInstance, and an
     * item of any other type yields null.
     */
    @Override
    public final Fragment getItem(final int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            MileageItem item = items.get(position);
            if (item.getType() == MileageItemType.Cam) {
                fragment = CamPlayFragment.newInstance(item);
            } else if (item.getType() == MileageItemType.RestArea) {
                fragment = RestAreaFragment.newInstance(item);
            } else if (item.getType() == MileageItemType.Interchange) {
                fragment = InterchangeFragment.newInstance(item);
            } else if (item.getType() == MileageItemType.Ad) {
                fragment = AdPageFragment.newInstance(item);
            } else if (item.getType() == MileageItemType.MEDIATION_NATIVE_AD) {
                fragment = MediationNativeAdFragment.newInstance(item);
            }
        }
        return fragment;
    }

    /**
     * A null list counts as zero pages.
     */
    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Pages are matched by the identity of the fragment's root view, so a fragment whose view does
     * not exist yet matches no view.
     */
    @Override
    public final boolean isViewFromObject(final View view, final Object object) {
        return ((Fragment) object).getView() == view;
    }

    /**
     * Returns null for a position with no instantiated page, for example one already destroyed or
     * not yet reached by the pager.
     */
    public final Fragment getCachedFragment(final int position) {
        return fragments.get(position);
    }

    final static String TAG = CamPagerAdapter.class.getSimpleName();
}
