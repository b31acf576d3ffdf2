/*
 * Provides the two map tabs, named from titles, whose fragments receive the METER and PRICE
 * station lists through setFareResult.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.pathmap;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareRoute;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareType;

/**
 * A pager adapter that returns a path map fragment for each route type tab.
 */
final public class PathMapPagerAdapter extends FragmentPagerAdapter {
    final private static String TAG = ETCFarePathMapFragment.class.getSimpleName();

    private String[] titles = new String[]{
            "最短里程",
            "最省費率"
    };
    /**
     * Static so that setFareResult can reach it without an adapter instance; each new adapter
     * replaces it with fresh fragments, so setFareResult reaches only the latest adapter's
     * fragments.
     */
    private static ETCFarePathMapFragment[] fragments;

    public PathMapPagerAdapter(FragmentManager fm) {
        super(fm);

        // Holds one fragment per title, and getCount and getPageTitle read the same titles array,
        // so adding a tab needs a title, a fragment and a fare type in setFareResult.
        fragments = new ETCFarePathMapFragment[titles.length];

        for (int i = 0; i < fragments.length; i++) {
            ETCFarePathMapFragment f = fragments[i];
            if (f == null) {
                switch (i) {
                    case 0:
                        f = new ETCFarePathMapFragment();
                        break;
                    case 1:
                        f = new ETCFarePathMapFragment();
                        break;
                }
                fragments[i] = f;
            }
        }
    }

    @Override
    final public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    final public Fragment getItem(int position) {
        // Returns the pre-built fragment; the pager asks for it only when the fragment manager
        // holds no fragment for this position.
        Fragment f = fragments[position];
        return f;
    }

    /**
     * After a rotation the pager gets back the fragments that the manager restored, not the new
     * ones; each takes the new one's place and fare data.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ETCFarePathMapFragment f = (ETCFarePathMapFragment) super.instantiateItem(container, position);
        // The fresh fragment received the fare data through setFareResult; copying that data lets
        // the restored fragment draw once its own map is ready.
        if (f != fragments[position]) {
            f.setFareData(fragments[position].fareResult, fragments[position].calcType);
            fragments[position] = f;
        }
        return f;
    }

    @Override
    public final int getCount() {
        return titles.length;
    }

    public static void setFareResult(FareRoute result) {
        // Index 0 gets METER and index 1 gets PRICE, matching the tab order used by updateTitle;
        // the constructor must have run first.
        fragments[0].setFareData(result, FareType.METER);
        fragments[1].setFareData(result, FareType.PRICE);
    }
}
