/*
 * Shows the route from an ETC fare calculation on a map, with one tab per route type and a toolbar
 * title giving that route's distances. onCreate builds a two-tab pager of map fragments and reads
 * the FareRoute from the launching intent. It hands the route to every tab through the adapter's
 * static setFareResult, and a page-change listener then calls updateTitle with each selected tab
 * index. The adapter must be built before setFareResult runs, because its constructor fills the
 * static fragment array that the call writes to.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.pathmap;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.astuetz.PagerSlidingTabStrip;
import com.drameto.analytics.Analytics;
import com.drameto.taiwanfreewaycamviewer.ads.AdVisibilityChecker;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.Layout;
import com.drameto.taiwanfreewaycamviewer.etcfare.ViewIds;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.EtcFare;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareRoute;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareType;
import com.drameto.view.AdActivity;

import java.util.ArrayList;

public class ETCFarePathMapActivity extends AdActivity {

    final private static String TAG = ETCFarePathMapActivity.class.getSimpleName();

    private Activity activity;
    private ViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;
    private PathMapPagerAdapter pagerAdapter;
    /**
     * Route passed in by the caller; it stays null when the intent has no extras, and updateTitle
     * then leaves the title unchanged.
     */
    private FareRoute fareResult;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        setContentView(Layout.activity_etc_fare_path_map);

        Analytics.trackScreen(TAG);

        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        // Enable the Up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final FragmentManager fm = getSupportFragmentManager();

        pagerAdapter = new PathMapPagerAdapter(fm);
        viewPager = (ViewPager) findViewById(ViewIds.viewpager);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 is above the two pages, so the pager keeps both tab fragments and their
        // maps alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);

        tabStrip = (PagerSlidingTabStrip) findViewById(ViewIds.tabs);

        tabStrip.setViewPager(viewPager);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fareResult = (FareRoute) extras.getSerializable("FareCalResult");
            extras.getSerializable("CalcType");
            // If a fragment's map is not ready yet, setFareData only stores the data, and
            // MapReadyCallback draws it later.
            PathMapPagerAdapter.setFareResult(fareResult);
        }

        tabStrip.setOnPageChangeListener(new PathMapPageListener(this));

        // Sets the title for tab 0, the page shown first, before any page change has been
        // reported.
        updateTitle(0);
        this.initAd("YOUR_AD_UNIT_ID", null);
    }

    @Override
    protected final void onResumeFragments() {
        super.onResumeFragments();
        // Checked again on each resume so the ad slot follows the current shouldShowAds result;
        // when ads are off, a null ad unit is passed.
        if (AdVisibilityChecker.shouldShowAds(this)) {
            initAd("YOUR_AD_UNIT_ID", null);
        } else {
            initAd(null, null);
        }
    }

    /**
     * Tab index 0 maps to METER and 1 to PRICE, in the same order as
     * PathMapPagerAdapter.setFareResult; any other index leaves the title as it is. A title is set
     * only when both the paths and the stations for that type are non-empty, and it is read from
     * the last EtcFare in the path list.
     */
    final void updateTitle(int position) {
        if (fareResult != null) {
            FareType type = FareType.NONE;

            switch (position) {
                case 0:
                    type = FareType.METER;
                    break;
                case 1:
                    type = FareType.PRICE;
                    break;
                default:
                    break;
            }

            if (type != FareType.NONE) {
                if (fareResult.pathsByType != null) {
                    ArrayList<EtcFare> paths = fareResult.pathsByType.get(type);
                    if (paths != null && paths.size() != 0) {
                        ArrayList<GeoNode> nodes = fareResult.stationsByType.get(type);
                        if (nodes != null && nodes.size() != 0) {
                            EtcFare etcfare = paths.get(paths.size() - 1);
                            if (etcfare != null) {
                                // The stored values are tenths of a kilometre: a totalDistance of
                                // 1234 is shown as 123.4km.
                                final double distance = ((double) etcfare.totalDistance) / 10.0d;
                                final double totalDistance = ((double) etcfare.totalChargedDistance) / 10.0d;
                                setTitle(String.format("里程:%.1fkm / 收費:%.1fkm", distance, totalDistance));
                            }
                        }
                    }
                }
            }
        }
    }
}
