/*
 * Computes toll fares for a route and shows them on two tabs: tab 0 for FareType.METER and the
 * other for FareType.PRICE. onCreate picks the mode from the extra "i". Without it, four spinners
 * choose start and end road and interchange, and recalculate() reads them. With it, the spinners
 * are hidden and calculateCustomRoute() runs once over the given stops. Both paths leave their
 * result in fareRoute and pass it to FareTabAdapter.updateFareTables. The menu then uses fareRoute
 * and the visible tab to open a route list or map, or hands an export to PermissionHelper's
 * storage check.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.astuetz.PagerSlidingTabStrip;
import com.drameto.taiwanfreewaycamviewer.R;
import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.EtcFareReportMailer;
import com.drameto.taiwanfreewaycamviewer.etcfare.FareCalculator;
import com.drameto.taiwanfreewaycamviewer.etcfare.FareReportBuilder;
import com.drameto.taiwanfreewaycamviewer.etcfare.Layout;
import com.drameto.taiwanfreewaycamviewer.etcfare.RoadAdapter;
import com.drameto.taiwanfreewaycamviewer.etcfare.StringIds;
import com.drameto.taiwanfreewaycamviewer.etcfare.ViewIds;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareRoute;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareType;
import com.drameto.taiwanfreewaycamviewer.etcfare.pathlist.ETCFarePathListActivity;
import com.drameto.taiwanfreewaycamviewer.etcfare.pathmap.ETCFarePathMapActivity;
import com.drameto.view.AdActivity;

import java.util.ArrayList;

import permissions.dispatcher.GrantableRequest;

/**
 * Toll fares between interchanges: two picked on spinners (MODE_ONE), or the stops of a custom
 * route handed over in the extra "i" (MODE_TWO). One tab shows the shortest route, the other the
 * cheapest.
 */
public class ETCFareEasyActivity extends AdActivity {
    static final String TAG = ETCFareEasyActivity.class.getSimpleName();

    /** The spinners' picks. */
    static final class Selection {
        /**
         * Each field keeps a getSelectedItemPosition() result, which is -1 when the spinner has no
         * selection. roadIndex is the position read from roadEndSpinner.
         */
        int roadStart;
        int interchangeStart;
        int roadIndex;
        int interchangeEnd;
    }

    Context context;
    final Selection selection = new Selection();
    FareTabAdapter tabAdapter;
    ViewPager viewPager;
    Spinner roadStartSpinner;
    Spinner interchangeStartSpinner;
    Spinner roadEndSpinner;
    Spinner interchangeEndSpinner;
    /**
     * Stays MODE_ONE unless onCreate finds custom stops. It also picks the title and the menu
     * resource.
     */
    int mode = Mode.MODE_ONE;
    /**
     * Null exactly in MODE_ONE. When set, it is the caller's list, used as is.
     */
    ArrayList<GeoNode> customStops;
    /**
     * Null until the first calculation completes. When recalculate's guard returns early, the
     * previous value stays.
     */
    FareRoute fareRoute;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(Layout.activity_etc_fare_easy);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing "i" entry give null, and so MODE_ONE. A value that is not an
        // ArrayList makes this cast throw ClassCastException.
        customStops = extras == null ? null : (ArrayList<GeoNode>) extras.getSerializable("i");
        mode = customStops == null ? Mode.MODE_ONE : Mode.MODE_TWO;
        setTitle(mode == Mode.MODE_ONE ? "簡易交流道試算" : "自定多交流道試算");

        tabAdapter = new FareTabAdapter(getSupportFragmentManager());
        tabAdapter.refreshListener = new ActivityRefreshCallback(this);
        viewPager = (ViewPager) findViewById(ViewIds.viewpager);
        viewPager.setAdapter(tabAdapter);
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(ViewIds.tabs);
        tabs.setViewPager(viewPager);
        // PagerSlidingTabStrip takes the pager's page-change callback in setViewPager and forwards
        // it to the listener given here. That is why the listener is set on the strip and not on
        // viewPager.
        tabs.setOnPageChangeListener(new PageChangeListener(this));

        roadStartSpinner = (Spinner) findViewById(ViewIds.spinner_road_start);
        interchangeStartSpinner = (Spinner) findViewById(ViewIds.spinner_interchange_start);
        roadEndSpinner = (Spinner) findViewById(ViewIds.spinner_road_end);
        interchangeEndSpinner = (Spinner) findViewById(ViewIds.spinner_interchange_end);
        if (mode == Mode.MODE_ONE) {
            // recalculate treats a road spinner's position as the index for RoadRegistry.getRoute.
            // The interchange spinners get no adapter here.
            roadStartSpinner.setAdapter(new RoadAdapter(this, Layout.row_spinner_road, RoadRegistry.getRoutes()));
            roadEndSpinner.setAdapter(new RoadAdapter(this, Layout.row_spinner_road, RoadRegistry.getRoutes()));
            roadStartSpinner.setOnItemSelectedListener(new StartRoadSelectListener(this));
            roadEndSpinner.setOnItemSelectedListener(new InterchangeSelectListener(this));
            interchangeStartSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this));
            interchangeEndSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this));
        } else {
            // MODE_TWO needs no input: the spinner row is hidden and the fares are computed once,
            // from customStops.
            findViewById(R.id.layout_spinners).setVisibility(View.GONE);
            calculateCustomRoute();
        }
        initAd("YOUR_AD_UNIT_ID", null);
    }

    /** Fares between the two picked interchanges. */
    void recalculate() {
        // Positions are read fresh on every call, so the result follows the spinners' current
        // picks.
        selection.roadStart = roadStartSpinner.getSelectedItemPosition();
        selection.interchangeStart = interchangeStartSpinner.getSelectedItemPosition();
        selection.roadIndex = roadEndSpinner.getSelectedItemPosition();
        selection.interchangeEnd = interchangeEndSpinner.getSelectedItemPosition();
        RoadPoints startRoad = RoadRegistry.getRoute(selection.roadStart);
        RoadPoints endRoad = RoadRegistry.getRoute(selection.roadIndex);
        // Returns without touching fareRoute or the tables if a road is missing or an interchange
        // spinner has no selection.
        if (startRoad == null || endRoad == null || selection.interchangeStart < 0 || selection.interchangeEnd < 0) {
            return;
        }
        // Example: start road 0 with interchange 2 and end road 1 with interchange 5 price the
        // trip from getRoute(0).points.get(2) to getRoute(1).points.get(5).
        fareRoute = FareCalculator.computeFare(startRoad.points.get(selection.interchangeStart),
                endRoad.points.get(selection.interchangeEnd));
        FareTabAdapter.updateFareTables(fareRoute, null);
    }

    /** Fares along the stops of a custom route, leg by leg. */
    void calculateCustomRoute() {
        fareRoute = new FareRoute();
        // The first and last stops bound the route. For stops [A, B, C], start is A and end is C.
        // A single stop makes both the same node, and an empty list throws
        // IndexOutOfBoundsException at get(0).
        fareRoute.start = customStops.get(0);
        fareRoute.end = customStops.get(customStops.size() - 1);
        // For each type, the collected stations and the fare steps built from them are stored
        // under that type. This lets sendReport and calculateFare fetch the lists for the visible
        // tab with get(type).
        for (FareType type : new FareType[] {FareType.METER, FareType.PRICE}) {
            ArrayList<GeoNode> stations = FareCalculator.collectSegmentRoutes(customStops, type);
            fareRoute.stationsByType.put(type, stations);
            fareRoute.pathsByType.put(type, FareCalculator.buildFareSteps(stations, type));
        }
        FareTabAdapter.updateFareTables(fareRoute, customStops);
    }

    /** The route's stops as the user gave them. */
    ArrayList<GeoNode> stops() {
        // Returns the custom list itself, not a copy. Otherwise it builds a new list of the
        // spinner route's start and end, which is empty while fareRoute is null.
        if (customStops != null) {
            return customStops;
        }
        ArrayList<GeoNode> stops = new ArrayList<>();
        if (fareRoute != null) {
            stops.add(fareRoute.start);
            stops.add(fareRoute.end);
        }
        return stops;
    }

    /** The fare type of the tab on screen. */
    FareType currentType() {
        // Tab 0 means METER; every other position means PRICE.
        return viewPager.getCurrentItem() == 0 ? FareType.METER : FareType.PRICE;
    }

    /** Mails a report of a wrong result. */
    void sendReport() {
        // Does nothing before a fare has been computed.
        if (fareRoute != null) {
            FareType type = currentType();
            EtcFareReportMailer.sendReport(this, stops(), fareRoute.stationsByType.get(type),
                    fareRoute.pathsByType.get(type), getTitle().toString());
        }
    }

    /** Exports the route as HTML and offers to mail it; runs once storage may be written. */
    void calculateFare(ArrayList<GeoNode> items, FareType fareType) {
        // Before any fareRoute exists, the station and step lists reach FareReportBuilder as null.
        FareReportBuilder.exportRouteHtml(this, items, fareRoute == null ? null : fareRoute.stationsByType.get(fareType),
                fareRoute == null ? null : fareRoute.pathsByType.get(fareType), getTitle().toString());
    }

    void onStoragePermissionDenied() {
        Toast.makeText(this, "您拒絕儲存權限，無法匯出", Toast.LENGTH_LONG).show();
    }

    static void showRationale(GrantableRequest request) {
        // Continues the request at once, without showing a rationale.
        request.proceed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource is chosen by mode, so MODE_ONE and MODE_TWO show different items.
        getMenuInflater().inflate(mode == Mode.MODE_ONE ? StringIds.etc_fare_easy : StringIds.etc_fare_custom_path_result, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == ViewIds.interchange) {
            // Without a fare, the item does nothing but still returns true, so the click counts as
            // handled.
            if (fareRoute != null) {
                new AlertDialog.Builder(this).setMessage("請選擇路線顯示方式")
                        .setPositiveButton("路線列表", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showRoute(ETCFarePathListActivity.class);
                            }
                        })
                        .setNegativeButton("路線地圖", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showRoute(ETCFarePathMapActivity.class);
                            }
                        }).show();
            }
            return true;
        } else if (id == ViewIds.share) {
            // Rather than exporting here, this hands the stops and the visible tab's type to
            // PermissionHelper's storage check.
            PermissionHelper.checkStoragePermission(this, stops(), currentType());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The chosen screen receives the whole fareRoute and the visible tab's FareType as extras.
     * This method is reached only through the dialog, which appears only when fareRoute is
     * non-null.
     */
    void showRoute(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("FareCalResult", fareRoute);
        intent.putExtra("CalcType", currentType());
        startActivity(intent);
    }
}
