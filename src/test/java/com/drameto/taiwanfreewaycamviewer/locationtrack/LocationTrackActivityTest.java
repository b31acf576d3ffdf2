/*
 * Robolectric tests of the track recorder and the saved-track screens, driving the activities end
 * to end against a real GPSLogger instance and the TrackStore database. setUp turns GPS on and
 * network off, then hands the activity this test's service binder, so the test can read
 * service.tracking and service.trackId directly. Fixes reach the service through simulated GPS
 * locations. Saved tracks are written straight into the track and trackpoint tables, and points()
 * counts trackpoint rows afterwards. Each step that posts work to the main looper is followed by
 * idle() before anything is asserted.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.drameto.taiwanfreewaycamviewer.R;
import com.drameto.taiwanfreewaycamviewer.locationtrack.service.GPSLogger;
import com.drameto.taiwanfreewaycamviewer.locationtrack.storage.TrackStore;
import com.drameto.testing.FileProviderRoots;
import com.google.android.gms.maps.GoogleMap;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackActivityTest {
    /**
     * Both permissions are granted together, and the grant results passed to
     * onRequestPermissionsResult list two grants in this same order.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private Application app;
    private LocationManager locationManager;
    private GPSLogger service;

    @Before
    public void setUp() throws Exception {
        FileProviderRoots.forget();
        app = RuntimeEnvironment.getApplication();
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Every test relies on GPS being enabled; withGpsOffTheScreenOffersTheLocationSettings
        // turns it off again before open() to get the settings prompt.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Robolectric runs no service for a bind; it hands over the binder of this one.
        service = Robolectric.buildService(GPSLogger.class).create().get();
        // Mapping the GPSLogger component to this binder means a bindService from the activity
        // connects to the instance held in the service field.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GPSLogger.class), service.onBind(new Intent()));
    }

    /**
     * Runs the tasks queued on the main looper, such as binder callbacks, location deliveries and
     * dialog button handlers, so their effects are visible before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LocationTrackActivity open() {
        // setup() takes the activity through create, start and resume; idle() then lets the
        // service connection and any posted work finish.
        LocationTrackActivity activity = Robolectric.buildActivity(LocationTrackActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Only latitude and time vary between fixes; longitude 121.5 and altitude 12 stay fixed, so
     * stored points and drawn positions are told apart by latitude.
     */
    private static Location fix(double latitude, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(121.5);
        location.setAltitude(12);
        location.setTime(time);
        return location;
    }

    private long points(long trackId) {
        TrackStore store = new TrackStore(app);
        // Opens its own TrackStore and closes it again, so the count comes from the database
        // rather than from any adapter.
        long count = DatabaseUtils.queryNumEntries(store.db, "trackpoint", "track_id = ?", new String[] {String.valueOf(trackId)});
        store.close();
        return count;
    }

    /** A saved track with its points, as a finished recording leaves it. */
    private long savedTrack(String name, double... latitudes) {
        TrackStore store = new TrackStore(app);
        ContentValues track = new ContentValues();
        track.put("name", name);
        track.put("start_date", 1700000000000L);
        // _count holds the point total for the list row; with two latitudes it is 2, the same
        // number of trackpoint rows the loop writes.
        track.put("_count", latitudes.length);
        long id = store.db.insert("track", null, track);
        for (int i = 0; i < latitudes.length; i++) {
            ContentValues point = new ContentValues();
            point.put("track_id", id);
            point.put("latitude", latitudes[i]);
            point.put("longitude", 121.5);
            point.put("elevation", 12.5);
            // Points are one second apart: with three latitudes the timestamps are the base, base
            // + 1000 and base + 2000 ms.
            point.put("point_timestamp", 1700000000000L + i * 1000);
            store.db.insert("trackpoint", null, point);
        }
        store.close();
        return id;
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void aRecordingStoresEachFixDrawsItLiveAndIsListedWithItsCountOnceStopped() {
        LocationTrackActivity activity = open();
        assertTrue(activity.recordToggle.isEnabled());
        GoogleMap map = activity.mapFragment.map;

        // With no permission granted yet, the first click asks for location access instead of
        // starting the service.
        activity.recordToggle.performClick();
        // The location permission is asked first; recording starts once it is granted.
        assertFalse(service.tracking);
        shadowOf(app).grantPermissions(LOCATION);
        // Request code 0 and two grants stand for the user accepting both permissions, which is
        // what starts tracking.
        activity.onRequestPermissionsResult(0, LOCATION, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(service.tracking);
        // The id of the track the service opened, used to count its stored rows later.
        long trackId = service.trackId;
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Before any fix arrives, the foreground notification carries the waiting-for-location
        // text.
        assertEquals("等待定位中...", shadowOf(notifications).getNotification(19999).extras.getString("android.text"));
        // Shown in its own channel by a foreground service, so recording goes on in the background.
        assertNotNull(notifications.getNotificationChannel("GPSLogger"));
        assertEquals(19999, shadowOf(service).getLastForegroundNotificationId());

        // Three fixes at latitudes 25.00, 25.01 and 25.02, one second apart; idle() after each
        // lets the service store the fix and the activity redraw.
        for (int i = 0; i < 3; i++) {
            shadowOf(locationManager).simulateLocation(fix(25.0 + i * 0.01, 1700000000000L + i * 1000));
            idle();
        }
        assertEquals(3, points(trackId));
        // The status line starts with the track id, the point count, then the latest fix to six
        // decimals: after three fixes, 3 and (25.020000, 121.500000).
        assertTrue(activity.locationText.getText().toString().startsWith("#" + trackId + ", 3  (25.020000, 121.500000)"));
        assertEquals(25.02, map.markers.get(0).getPosition().latitude, 1e-9);
        // The newest fix is the second point of the latest polyline; a single line through all
        // three fixes would have 25.01 at index 1 instead.
        assertEquals(25.02, map.polylines.get(map.polylines.size() - 1).getPoints().get(1).latitude, 1e-9);

        // Clicking the toggle while recording asks for confirmation first; tracking stops only
        // after the positive button.
        activity.recordToggle.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您確定要停止記錄？", message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(service.tracking);
        assertFalse(activity.recordToggle.isChecked());
        assertNull(shadowOf(notifications).getNotification(19999));
        assertTrue(shadowOf(service).isForegroundStopped());
        // Once stopped, the finished track is the first list item, with its point count in the
        // description.
        assertEquals(trackId, activity.trackAdapter.getTrackItem(0).trackId);
        assertEquals("point : 3", activity.trackAdapter.getTrackItem(0).description);
    }

    @Test
    public void withGpsOffTheScreenOffersTheLocationSettings() {
        // Set before open() so the activity sees GPS disabled while it is created: the toggle
        // stays disabled and the prompt to open settings is shown.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LocationTrackActivity activity = open();
        assertFalse(activity.recordToggle.isEnabled());
        assertEquals("GPS 尚未開啟，您是否要開啟？", message(ShadowAlertDialog.getLatestAlertDialog()));
    }

    private static void fling(ListView list, int position) {
        // A ListView has no child rows until it is measured and laid out, so this fixes a 720 by
        // 1200 px size first.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        // getChildAt counts from the first visible row, hence the offset from the adapter
        // position.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float y = row.getTop() + row.getHeight() / 2f;
        // Down at x 10 and up at x 700 on the same y, 10 ms apart, is a fast rightward swipe
        // across most of the row's 720 px width.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 700, y, 0));
    }

    @Test
    public void aFlungTrackIsDeletedWithItsPointsButNotWhileItIsRecording() {
        long older = savedTrack("older", 25.0, 25.1);
        // Inserted second, so it gets the larger id; the list shows it first.
        long newer = savedTrack("newer", 24.0);
        LocationTrackActivity activity = open();
        ListView list = activity.findViewById(R.id.listview_track);
        assertEquals(2, list.getAdapter().getCount());

        // The newer track, listed first, is taken up again by the service.
        shadowOf(app).grantPermissions(LOCATION);
        // Resumes recording into the existing track, so the fling on row 0 hits the track being
        // recorded, gets the refusal message and leaves its one point in place.
        service.startTracking(newer);
        fling(list, 0);
        assertEquals("不可刪除正在記錄的資料。", message(ShadowAlertDialog.getLatestAlertDialog()));
        assertEquals(1, points(newer));
        // After stopping, a fling on a track reaches the delete confirmation instead of the
        // refusal.
        service.stopTracking();

        fling(list, 1);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation ends with the track's name after a blank line.
        assertEquals("您確定要刪除這筆資料？\n\nolder", message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, list.getAdapter().getCount());
        // Deleting the track also removes its trackpoint rows: older had 2 and now has 0.
        assertEquals(0, points(older));
        // Reloading from the database shows that the remaining row is newer's stored track, not
        // only what the adapter kept.
        activity.reloadTracks();
        assertEquals(newer, activity.trackAdapter.getTrackItem(0).trackId);
    }

    @Test
    public void aSavedTrackOpensOnTheMapIsRenamedAndExportedAsGpxByMail() throws Exception {
        long id = savedTrack("morning", 25.0, 25.1, 25.2);
        LocationTrackActivity tracks = open();
        ListView list = tracks.findViewById(R.id.listview_track);
        // A row click with a null view at position 0 opens the track; the started intent is
        // recorded by the shadow, not launched.
        list.performItemClick(null, 0, 0);
        Intent opened = shadowOf(tracks).getNextStartedActivity();

        // The screen is built from that recorded intent, so it reads the same extras the list
        // sent.
        LocationTrackShowMapActivity screen = Robolectric.buildActivity(LocationTrackShowMapActivity.class, opened).setup().get();
        idle();
        assertEquals("morning", screen.getTitle().toString());
        GoogleMap map = ((LocationTrackShowMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_map)).map;
        assertEquals(1, map.polylines.size());
        // One polyline holds all three saved points, and the camera is on the last one, latitude
        // 25.2.
        assertEquals(3, map.polylines.get(0).getPoints().size());
        assertEquals(25.2, map.getCameraPosition().target.latitude, 1e-9);

        shadowOf(screen).clickMenuItem(R.id.edit);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(rename).getView()).setText("to work ");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("to work ", screen.getTitle().toString());
        TrackStore store = new TrackStore(app);
        assertEquals("to work", DatabaseUtils.stringForQuery(store.db, "select name from track where _id = ?", new String[] {String.valueOf(id)}));
        store.close();

        // Storage permissions are granted before export; the export dialog's message is a fixed
        // prefix followed by the written file's path.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(screen).clickMenuItem(R.id.export_to_gpx);
        AlertDialog exported = ShadowAlertDialog.getLatestAlertDialog();
        String path = message(exported).substring("檔案已經匯出 : ".length());
        // The GPX file is parsed as XML; its trkpt elements come in the order the points were
        // inserted, so item 2 is the third point.
        NodeList points = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path)).getElementsByTagName("trkpt");
        assertEquals(3, points.getLength());
        Element last = (Element) points.item(2);
        assertEquals("25.2", last.getAttribute("lat"));
        assertEquals("121.5", last.getAttribute("lon"));
        // Elevation 12.5 comes from savedTrack, unlike the 12 used for live fixes.
        assertEquals("12.5", last.getElementsByTagName("ele").item(0).getTextContent());
        // The third point's timestamp, base + 2000 ms, is written as a UTC ISO-8601 time in whole
        // seconds with a Z suffix.
        assertEquals("2023-11-14T22:13:22Z", last.getElementsByTagName("time").item(0).getTextContent());

        exported.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The export dialog's positive button starts a chooser; EXTRA_INTENT holds the intent
        // being offered.
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Only a send carries a stream; its mailto: selector keeps the choice to mail apps.
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(Intent.ACTION_SENDTO, mail.getSelector().getAction());
        assertEquals("mailto:", mail.getSelector().getDataString());
        // The subject is a fixed prefix followed by the stored, trimmed name.
        assertEquals("行車軌跡記錄 to work", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri attached = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content URI whose path ends with the exported file's name, not as
        // a file path.
        assertEquals("content", attached.getScheme());
        assertTrue(attached.getPath().endsWith(new File(path).getName()));
    }
}
