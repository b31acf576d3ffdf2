/*
 * Supplies the two fare table tabs of a ViewPager and keeps their fragments in a static array. The
 * listeners in this package and updateFareTables reach that array without an adapter instance.
 * Construction creates the fragments and wires each one's report and double-fare callbacks back to
 * this adapter, so it must run before updateFareTables fills the tabs from a computed route. Each
 * constructor call replaces the static array, so updates go to the fragments of the most recently
 * built adapter.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drameto.taiwanfreewaycamviewer.etcfare.ETCFareCalcTableFragment;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.EtcFare;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareRoute;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareType;

import java.util.ArrayList;

public class FareTabAdapter extends FragmentPagerAdapter {
    /**
     * Indexed like titles: slot 0 is the shortest-mileage tab, which takes METER data, and slot 1
     * is the cheapest-fare tab, which takes PRICE data.
     */
    static ETCFareCalcTableFragment[] fragments;
    static final String TAG;
    /**
     * Called through FareReloadCallback when a fragment reports, and stays null until the owner
     * sets it.
     */
    public Refreshable refreshListener;
    public String[] titles;

    static {
        TAG = FareTabAdapter.class.getSimpleName();
    }

    public FareTabAdapter(FragmentManager acVar) {
        super(acVar);
        this.titles = new String[]{"最短里程", "最省費率"};
        this.refreshListener = null;
        // Sized from titles, so the indexes used by getCount, getItem and getPageTitle all line
        // up.
        fragments = new ETCFareCalcTableFragment[this.titles.length];
        for (int i = 0; i < fragments.length; i++) {
            ETCFareCalcTableFragment eTCFareCalcTableFragment = fragments[i];
            if (eTCFareCalcTableFragment == null) {
                switch (i) {
                    case 0:
                        eTCFareCalcTableFragment = new ETCFareCalcTableFragment();
                        break;
                    case 1:
                        eTCFareCalcTableFragment = new ETCFareCalcTableFragment();
                        break;
                    default:
                        break;
                }
                fragments[i] = eTCFareCalcTableFragment;
            }
            // Both callbacks point back at this adapter; the double-fare one then updates every
            // slot, not just this fragment.
            eTCFareCalcTableFragment.reportListener = new FareReloadCallback(this);
            eTCFareCalcTableFragment.doubleFareListener = new DoubleFareCheckSync(this);
        }
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return this.titles[i];
    }

    @Override
    public final Fragment getItem(int i) {
        // Returns the same pre-built instance on every call instead of creating a new one.
        return fragments[i];
    }

    @Override
    public final int getCount() {
        return this.titles.length;
    }

    // Shows the last path of each fare type; the price table is filled only when the meter table is
    public static void updateFareTables(FareRoute fareRoute, ArrayList arrayList) {
        if (fareRoute != null) {
            // With no explicit point list, the route's start and end become the two-item list
            // shown with the fares.
            if (arrayList == null) {
                arrayList = new ArrayList<>();
                arrayList.add(fareRoute.start);
                arrayList.add(fareRoute.end);
            }
            FareType fareType = FareType.METER;
            ArrayList<EtcFare> arrayList2 = fareRoute.pathsByType.get(fareType);
            if (arrayList2 != null && arrayList2.size() > 0) {
                // Only the last path of a type is displayed; for example, with three METER paths,
                // index 2 is used.
                EtcFare etcFare = arrayList2.get(arrayList2.size() - 1);
                if (etcFare != null) {
                    fragments[0].setFareData(fareType, etcFare, arrayList);
                    // For example, a route that holds only PRICE paths updates neither tab,
                    // because this step is reached only after a METER path was found.
                    fareType = FareType.PRICE;
                    arrayList2 = fareRoute.pathsByType.get(fareType);
                    if (arrayList2 != null && arrayList2.size() > 0) {
                        etcFare = arrayList2.get(arrayList2.size() - 1);
                        if (etcFare != null) {
                            fragments[1].setFareData(fareType, etcFare, arrayList);
                        }
                    }
                }
            }
        }
    }
}
