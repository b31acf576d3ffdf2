/*
 * Exercises the ETC fare screens on a three-station test road. setUp registers the road in the
 * shared RoadRegistry and tearDown removes it, node builds its stations, and route assembles a
 * FareRoute with a METER path through all three stations and a PRICE path straight from the first
 * to the last. openWithRoute puts that route on the easy-mode screen and pushes it into the static
 * fare tab fragments. The tests then read those tabs, open the path list and map screens from the
 * route dialog, and mail the report and export.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.drameto.res.RoadIcons;
import com.drameto.storage.AppStorage;
import com.drameto.taiwanfreewaycamviewer.R;
import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.custommode.ETCFareCustomModeActivity;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.EtcFare;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareRoute;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareType;
import com.drameto.taiwanfreewaycamviewer.etcfare.pathlist.ETCFarePathListActivity;
import com.drameto.taiwanfreewaycamviewer.etcfare.pathmap.ETCFarePathMapActivity;
import com.drameto.testing.FileProviderRoots;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The road network is hidden data, so the tests register a road of their own and hand the screens
 * a fare route built here, as the fare computation would.
 */
@RunWith(RobolectricTestRunner.class)
public class ETCFareEasyActivityTest {
    private RoadPoints road;
    private GeoNode a;
    private GeoNode b;
    private GeoNode c;

    @Before
    public void setUp() throws Exception {
        FileProviderRoots.forget();
        road = new RoadPoints("test-road", "T1", RoadIcons.road_n1, true);
        road.color = Color.BLUE;
        a = node("甲", 0, 25.0);
        b = node("乙", 1, 24.5);
        c = node("丙", 2, 24.0);
        road.points = Arrays.asList(a, b, c);
        // The registry is static and shared, so tearDown removes the road again; MainActivityTest
        // expects it empty.
        RoadRegistry.getRoutes().add(road);
    }

    @After
    public void tearDown() {
        RoadRegistry.getRoutes().remove(road);
    }

    /**
     * Coordinates are stored as degrees times 1E6, so 25.0 becomes 25000000. The three stations
     * get types 0, 1 and 2.
     */
    private GeoNode node(String name, int type, double latitude) {
        GeoNode node = new GeoNode(name, name);
        node.roadId = road.name;
        node.placeName = road.code;
        node.type = type;
        node.latitude = latitude * 1E6;
        node.longitude = 121.0 * 1E6;
        return node;
    }

    /**
     * Each total is this leg's value plus the previous leg's total. For example, the second meter
     * leg has totalDistance 2400 + 100 = 2500 and totalChargedDistance 2000 + 100 = 2100.
     */
    private static EtcFare leg(int distance, int charged, int speed, int time, int cost, EtcFare before) {
        EtcFare fare = new EtcFare();
        fare.distance = distance;
        fare.chargedDistance = charged;
        fare.speedCost = speed;
        fare.timeCost = time;
        fare.distanceCost = cost;
        fare.totalDistance = distance + (before == null ? 0 : before.totalDistance);
        fare.totalChargedDistance = charged + (before == null ? 0 : before.totalChargedDistance);
        fare.totalSpeedCost = speed + (before == null ? 0 : before.totalSpeedCost);
        fare.totalTimeCost = time + (before == null ? 0 : before.totalTimeCost);
        fare.totalDistanceCost = cost + (before == null ? 0 : before.totalDistanceCost);
        return fare;
    }

    /** 甲 → 乙 → 丙 by distance (25 km, 21 km charged); 甲 → 丙 in one leg by price. */
    private FareRoute route() {
        FareRoute route = new FareRoute();
        route.start = a;
        route.end = c;
        // first is the 甲 to 乙 leg; the second leg builds on its totals, so the METER path ends
        // with cumulative values.
        EtcFare first = leg(100, 100, 120, 150, 180, null);
        route.stationsByType.put(FareType.METER, new ArrayList<>(Arrays.asList(a, b, c)));
        route.pathsByType.put(FareType.METER, new ArrayList<>(Arrays.asList(first, leg(2400, 2000, 2880, 3600, 4320, first))));
        // The PRICE path has only its endpoints and one leg, whose totals equal its own values.
        route.stationsByType.put(FareType.PRICE, new ArrayList<>(Arrays.asList(a, c)));
        route.pathsByType.put(FareType.PRICE, new ArrayList<>(Arrays.asList(leg(2600, 2600, 2000, 2500, 3000, null))));
        return route;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ETCFareEasyActivity openWithRoute() {
        ETCFareEasyActivity easy = Robolectric.buildActivity(ETCFareEasyActivity.class).setup().get();
        easy.fareRoute = route();
        // updateFareTables fills the static FareTabAdapter.fragments, which the table tests read
        // directly.
        FareTabAdapter.updateFareTables(easy.fareRoute, null);
        return easy;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void customModeCountsARepeatedInterchangeOnceAndHandsItsStopsToTheFareScreen() {
        ETCFareCustomModeActivity custom = Robolectric.buildActivity(ETCFareCustomModeActivity.class).setup().get();
        idle();
        View add = custom.findViewById(R.id.button_add_interchange);
        Button calculate = custom.findViewById(R.id.button_calculate);
        assertFalse(calculate.isEnabled());

        // Two taps add the spinner's default interchange twice. The repeat counts once, so
        // calculate is enabled but refuses with the two-interchange alert and starts nothing.
        add.performClick();
        add.performClick();
        assertTrue(calculate.isEnabled());
        calculate.performClick();
        assertEquals("至少要有兩個交流道才能試算。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, shadowOf(custom).getNextStartedActivity());
        // The repeat is gone from the list; a tap past its end is ignored.
        ListView listed = custom.findViewById(R.id.listviewInterchange);
        assertEquals(1, listed.getAdapter().getCount());
        // Position 1 is past the single listed row, and the click must not throw.
        listed.performItemClick(null, 1, 1);

        // remove_all empties the list and disables calculate again.
        shadowOf(custom).clickMenuItem(R.id.remove_all);
        assertFalse(calculate.isEnabled());
        add.performClick();
        ((Spinner) custom.findViewById(R.id.spinner_interchange)).setSelection(2);
        // With index 2 selected, the second add picks 丙, so the stops handed over under extra i
        // are 甲 then 丙.
        add.performClick();
        calculate.performClick();

        Intent intent = shadowOf(custom).getNextStartedActivity();
        assertEquals(Arrays.asList(a, c), intent.getSerializableExtra("i"));
        // Opened with those stops, the easy screen shows the custom title and hides its spinners.
        ETCFareEasyActivity easy = Robolectric.buildActivity(ETCFareEasyActivity.class, intent).setup().get();
        assertEquals("自定多交流道試算", easy.getTitle().toString());
        assertEquals(View.GONE, easy.findViewById(R.id.layout_spinners).getVisibility());
    }

    @Test
    public void theFareTablesShowTheTotalsAndDoubleFareDoublesBothTabs() {
        openWithRoute();
        View meter = FareTabAdapter.fragments[0].rootView;
        View price = FareTabAdapter.fragments[1].rootView;
        assertEquals("甲→丙", text(meter, R.id.interchange_pass));
        // Distances show in tenths of a kilometre: 2500 becomes 250.0km and the charged 2100
        // becomes 210.0km.
        assertEquals("250.0km", text(meter, R.id.meter_total));
        assertEquals("210.0km", text(meter, R.id.meter_charge));
        assertEquals("300.0", text(meter, R.id.price1));
        // The part above 240 takes 25% off, then the fixed 24; eTag pays 90%.
        assertEquals("-15.0", text(meter, R.id.price1_long));
        // Worked: 300.0 loses 25% of the 60 above 240, giving 285; minus 24 that is $261, and 90%
        // of 261 is 234.9, shown as $235.
        assertEquals("$261", text(meter, R.id.price1_total));
        assertEquals("$235", text(meter, R.id.price1_discount90));
        assertEquals("$176", text(price, R.id.price1_total));

        ((CheckBox) meter.findViewById(R.id.double_fare)).performClick();
        assertTrue(((CheckBox) price.findViewById(R.id.double_fare)).isChecked());
        assertEquals("500.0km", text(meter, R.id.meter_total));
        // Doubled, 600.0 loses 25% of 360 = 90, then 24, giving $486.
        assertEquals("$486", text(meter, R.id.price1_total));
        assertEquals("$336", text(price, R.id.price1_total));
    }

    /**
     * Opens the interchange menu's dialog and returns the intent that follows. The tests press the
     * positive button for the path list and the negative one for the path map.
     */
    private Intent chooseRouteView(ETCFareEasyActivity easy, int button) {
        shadowOf(easy).clickMenuItem(R.id.interchange);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
        return shadowOf(easy).getNextStartedActivity();
    }

    @Test
    public void thePathListAndPathMapShowTheRoute() {
        ETCFareEasyActivity easy = openWithRoute();

        ETCFarePathListActivity list = Robolectric.buildActivity(ETCFarePathListActivity.class,
                chooseRouteView(easy, DialogInterface.BUTTON_POSITIVE)).setup().get();
        assertEquals("里程:250.0km / 收費:210.0km", list.getTitle().toString());
        ListView rows = list.findViewById(R.id.listview_interchange);
        // Five rows hold the three stations with the two legs between them, and row 4, the third
        // station, carries sequence 003.
        assertEquals(5, rows.getAdapter().getCount());
        View third = rows.getAdapter().getView(4, null, rows);
        assertEquals("003", text(third, R.id.seq));
        assertEquals("丙", text(third, R.id.interchange_title1));
        View secondLeg = rows.getAdapter().getView(3, null, rows);
        // The second leg's row shows its own distance, 2400 as +240.0km.
        assertEquals("+240.0km", text(secondLeg, R.id.meter));
        assertEquals("$300.0", text(secondLeg, R.id.price1_total));

        ETCFarePathMapActivity map = Robolectric.buildActivity(ETCFarePathMapActivity.class,
                chooseRouteView(easy, DialogInterface.BUTTON_NEGATIVE)).setup().get();
        idle();
        assertEquals("里程:250.0km / 收費:210.0km", map.getTitle().toString());
        final GoogleMap[] drawn = new GoogleMap[1];
        // Page 0 of the map pager holds the meter route, and getMapAsync hands back its GoogleMap
        // once the looper is idled.
        Fragment meterPage = ((FragmentPagerAdapter) ((ViewPager) map.findViewById(R.id.viewpager)).getAdapter()).getItem(0);
        ((SupportMapFragment) meterPage.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> drawn[0] = m);
        idle();
        // One line through the three stations in the road's blue, and one marker for each station.
        assertEquals(1, drawn[0].polylines.size());
        assertEquals(3, drawn[0].polylines.get(0).getPoints().size());
        assertEquals(Color.BLUE, drawn[0].polylines.get(0).getColor());
        assertEquals(3, drawn[0].markers.size());
        // Once loaded, the camera fits the route.
        assertEquals(24.5, drawn[0].getCameraPosition().target.latitude, 1e-6);
    }

    @Test
    public void thePathScreensOpenWithoutARouteAndKeepTheirRouteAcrossARotation() {
        // The path list must open without failing when its intent carries no route.
        Robolectric.buildActivity(ETCFarePathListActivity.class).setup();
        ETCFareEasyActivity easy = openWithRoute();

        ActivityController<ETCFarePathListActivity> list = Robolectric.buildActivity(ETCFarePathListActivity.class,
                chooseRouteView(easy, DialogInterface.BUTTON_POSITIVE)).setup().recreate();
        ListView rows = list.get().findViewById(R.id.listview_interchange);
        assertEquals(5, rows.getAdapter().getCount());

        ActivityController<ETCFarePathMapActivity> map = Robolectric.buildActivity(ETCFarePathMapActivity.class,
                chooseRouteView(easy, DialogInterface.BUTTON_NEGATIVE)).setup().recreate();
        idle();
        final GoogleMap[] drawn = new GoogleMap[1];
        Fragment meterPage = ((FragmentPagerAdapter) ((ViewPager) map.get().findViewById(R.id.viewpager)).getAdapter()).getItem(0);
        ((SupportMapFragment) meterPage.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> drawn[0] = m);
        idle();
        assertEquals(1, drawn[0].polylines.size());
    }

    @Test
    public void aStationEqualToAnotherIsFoundByItsHash() {
        // Only the key differs from a, so equality and the hash must not depend on the key.
        GeoNode same = new GeoNode("another key", a.name);
        same.roadId = a.roadId;
        same.type = a.type;
        // The route search keeps its visited stations and distances in hashed sets and maps.
        assertTrue(new HashSet<>(Arrays.asList(a, b, c)).contains(same));
    }

    @Test
    public void theReportAndTheExportAreMailedWithTheirFilesAttached() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ETCFareEasyActivity unpicked = Robolectric.buildActivity(ETCFareEasyActivity.class).setup().get();
        // Sharing before any interchanges are picked only shows a toast.
        shadowOf(unpicked).clickMenuItem(R.id.share);
        assertEquals("請先選擇進出的交流道", ShadowToast.getTextOfLatestToast());

        ETCFareEasyActivity easy = openWithRoute();
        // The error-report view starts a mail intent whose attachment is a content URI, not a file
        // path.
        FareTabAdapter.fragments[0].rootView.findViewById(R.id.etc_far_cal_error).performClick();
        Intent report = shadowOf(easy).getNextStartedActivity();
        assertTrue(report.getDataString().endsWith("_ETCFareReport@mail.example"));
        assertEquals("content", ((Uri) report.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        shadowOf(easy).clickMenuItem(R.id.share);
        // The share item writes route.html into the app directory before its dialog opens.
        File html = new File(AppStorage.getAppDirectory(easy), "route.html");
        assertTrue(html.length() > 0);
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent mail = shadowOf(easy).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("T1 甲 => T1 丙"));
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("試算\n\n簡易交流道試算\n\n起點:T1 甲"));
        Uri attached = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.drameto.taiwanfreewaycamviewer.fileprovider/external/KNY/com.drameto.taiwanfreewaycamviewer/route.html", attached.toString());
    }
}
