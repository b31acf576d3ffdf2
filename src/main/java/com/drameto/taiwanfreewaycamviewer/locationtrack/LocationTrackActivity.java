/*
 * Screen for recording driving tracks. It starts and binds the GPSLogger service, lists the stored
 * tracks from a TrackStore in a DragSortListView, and draws the running track on
 * LocationTrackMapFragment. onResume starts the service, binds to it and reloads the list. onPause
 * unbinds and stops the service only when no track is being recorded. logger may be null, and the
 * methods that need it return early. Recording either reuses the running track's id or inserts a
 * new track row, then hands the id to LocationPermissionHelper. Stopping goes through a
 * confirmation dialog.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.drameto.analytics.Analytics;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.locationtrack.model.TrackItem;
import com.drameto.taiwanfreewaycamviewer.locationtrack.model.TrackPointItem;
import com.drameto.taiwanfreewaycamviewer.locationtrack.service.GPSLogger;
import com.drameto.taiwanfreewaycamviewer.locationtrack.service.TrackListener;
import com.drameto.taiwanfreewaycamviewer.locationtrack.storage.TrackStore;
import com.drameto.view.AdActivity;
import com.mobeta.android.dslv.DragSortListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import permissions.dispatcher.PermissionRequest;

public class LocationTrackActivity
  extends AdActivity
{
  static final String TAG = LocationTrackActivity.class.getSimpleName();
  Activity activity;
  private ServiceConnection connection = null;
  TrackStore database;
  TextView locationText;
  GPSLogger logger;
  LocationTrackMapFragment mapFragment;
  ToggleButton recordToggle;
  private Intent serviceIntent;
  TrackListener gpsCallback = new LocationUpdateListener(this);
  TrackListAdapter trackAdapter;
  private DragSortListView trackListView;
  /**
   * Newest first, with the running track left out; it becomes null when the database or the cursor
   * is unavailable.
   */
  ArrayList<TrackItem> tracks;
  AdapterView.OnItemClickListener itemClickListener = new TrackItemClickListener(this);
  /**
   * True until onResume, and again from onPause.
   */
  boolean paused = true;
  /**
   * Set when a recording starts; cleared once stored points for the running track are drawn, or by
   * clearWaitingForLocation.
   */
  boolean waitingForLocation = true;
  private DragSortListView.RemoveListener removeListener = new TrackItemRemoveListener(this);
  
  /**
   * Does nothing unless mapFragment is present and added.
   */
  static void toggleMapFragment(LocationTrackActivity activity)
  {
    if ((activity.mapFragment != null) && (activity.mapFragment.isAdded()))
    {
      // A commit runs asynchronously, so isHidden changes only after the transaction executes.
      FragmentTransaction localTransaction = activity.getSupportFragmentManager().beginTransaction();
      if (activity.mapFragment.isHidden()) {
        localTransaction.show(activity.mapFragment);
      } else {
        localTransaction.hide(activity.mapFragment);
      }
      localTransaction.commit();
    }
  }
  
  /**
   * Sets up the toolbar with its up arrow, finds the map fragment, fills the track list, attaches
   * the toggle listener, then redraws the running track. The layout must contain the map
   * fragment's id.
   */
  static void setupViews(LocationTrackActivity activity)
  {
    activity.setTitle("行車軌跡");
    activity.setSupportActionBar((Toolbar)activity.findViewById(ResourceIds.toolbar));
    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    activity.mapFragment = ((LocationTrackMapFragment)activity.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_location_track_map));
    activity.reloadTracks();
    activity.recordToggle.setOnCheckedChangeListener(new TrackingToggleListener(activity));
    // Redraw the track that is still being recorded
    if ((activity.logger != null) && (activity.logger.tracking))
    {
      TrackStore localStore = activity.database;
      long l = activity.logger.trackId;
      ArrayList<TrackPointItem> localPoints;
      // Without an open database or a cursor, localPoints stays null and nothing is drawn.
      if (localStore.db == null)
      {
        localPoints = null;
      }
      else
      {
        // Points come back in _id order, so the polyline follows the order in which they were
        // stored.
        Cursor localCursor = localStore.db.rawQuery("select * from trackpoint where track_id =  " + l + " ORDER BY  _id  ", null);
        if (localCursor == null)
        {
          localPoints = null;
        }
        else
        {
          localPoints = new ArrayList<>();
          while (localCursor.moveToNext())
          {
            TrackPointItem localTrackPointItem = new TrackPointItem();
            localTrackPointItem.id = localCursor.getLong(localCursor.getColumnIndex("_id"));
            localTrackPointItem.trackId = localCursor.getLong(localCursor.getColumnIndex("track_id"));
            localTrackPointItem.latitude = localCursor.getDouble(localCursor.getColumnIndex("latitude"));
            localTrackPointItem.longitude = localCursor.getDouble(localCursor.getColumnIndex("longitude"));
            localTrackPointItem.speed = localCursor.getDouble(localCursor.getColumnIndex("speed"));
            localTrackPointItem.elevation = localCursor.getDouble(localCursor.getColumnIndex("elevation"));
            localTrackPointItem.accuracy = localCursor.getDouble(localCursor.getColumnIndex("accuracy"));
            localTrackPointItem.time = localCursor.getLong(localCursor.getColumnIndex("point_timestamp"));
            localPoints.add(localTrackPointItem);
          }
          if (localCursor != null) {
            localCursor.close();
          }
        }
      }
      // A track with no stored points leaves waitingForLocation set, since no position is known
      // yet.
      if ((localPoints != null) && (localPoints.size() > 0))
      {
        activity.mapFragment.drawTrack(localPoints);
        activity.waitingForLocation = false;
      }
    }
  }
  
  /**
   * Clears the flag and returns false whatever the state.
   */
  static boolean clearWaitingForLocation(LocationTrackActivity activity)
  {
    activity.waitingForLocation = false;
    return false;
  }
  
  /**
   * Does nothing without a logger. It reuses the running track's id or inserts a new track row,
   * and in both cases passes the id to LocationPermissionHelper.requestLocation.
   */
  static void startOrResumeRecording(LocationTrackActivity activity)
  {
    if (activity.logger != null)
    {
      // Continue the running track, or create a new one
      if ((activity.logger.tracking) && (activity.logger.trackId >= 0L))
      {
        LocationPermissionHelper.requestLocation(activity, activity.logger.trackId);
        // Copies the running track's stored point count into the logger; if no listed track has
        // that id, pointCount is left as it is.
        Iterator<TrackItem> localIterator = activity.tracks.iterator();
        TrackItem localTrackItem;
        do
        {
          if (!localIterator.hasNext()) {
            return;
          }
          localTrackItem = localIterator.next();
        } while (localTrackItem.trackId != activity.logger.trackId);
        activity.logger.pointCount = localTrackItem.count;
        return;
      }
      // A separate TrackStore is opened for the insert and closed straight after, so the
      // activity's own database is not touched.
      TrackStore localStore = new TrackStore(activity);
      long l;
      if (localStore.db == null)
      {
        l = -1L;
      }
      else
      {
        ContentValues localValues = new ContentValues();
        Date localDate = new Date();
        // The track is named after its start time in yyyy/MM/dd HH:mm:ss using the default locale
        // and time zone. start_date holds the same moment in epoch milliseconds.
        localValues.put("name", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(localDate));
        localValues.put("description", "");
        localValues.put("start_date", Long.valueOf(localDate.getTime()));
        localValues.put("_count", Integer.valueOf(0));
        l = localStore.db.insert("track", null, localValues);
      }
      localStore.close();
      // SQLiteDatabase.insert returns -1 on failure, and l is also -1 when no database opened.
      // Either way the error toast shows and no permission request is made.
      if (l < 0L) {
        Toast.makeText(activity, "資料庫錯誤！#2", Toast.LENGTH_LONG).show();
      } else {
        LocationPermissionHelper.requestLocation(activity, l);
      }
    }
  }
  
  static void confirmStopRecording(LocationTrackActivity activity)
  {
    // The toggle is set back on so it keeps showing recording until the user confirms; No closes
    // the dialog and does nothing else.
    activity.recordToggle.setChecked(true);
    new AlertDialog.Builder(activity).setMessage("您確定要停止記錄？")
      .setCancelable(true).setPositiveButton(StringResources.yes, new ConfirmClickListener(activity)).setNegativeButton(StringResources.no, null).show();
  }
  
  static void stopRecording(LocationTrackActivity activity)
  {
    if (activity.logger != null)
    {
      activity.logger.stopTracking();
      // Reloaded after stopTracking so the list reflects the logger's new state; the toggle is
      // then unchecked to match.
      activity.reloadTracks();
      ((TextView)activity.findViewById(ResourceIds.text_location)).setText("停止記錄\n");
      activity.recordToggle.setChecked(false);
    }
  }
  
  final void launchExitIntent()
  {
    // Only shows a toast that permission was refused; the activity stays open.
    Toast.makeText(this, "您拒絕權限", Toast.LENGTH_LONG).show();
  }
  
  /**
   * Rebuilds tracks from the track table and gives the list view a new TrackListAdapter along with
   * the remove and click listeners. When there is no TrackStore nothing changes.
   */
  final void reloadTracks()
  {
    ArrayList<TrackItem> localArrayList = null;
    if (database != null)
    {
      TrackStore localStore = database;
      if (localStore.db != null)
      {
        // DESC on _id puts the newest track first.
        Cursor localCursor = localStore.db.rawQuery("select * from track ORDER BY  _id DESC ", null);
        if (localCursor != null)
        {
          localArrayList = new ArrayList<>();
          while (localCursor.moveToNext())
          {
            TrackItem localTrackItem = new TrackItem();
            localTrackItem.trackId = localCursor.getLong(localCursor.getColumnIndex("_id"));
            localTrackItem.name = localCursor.getString(localCursor.getColumnIndex("name"));
            int i = localCursor.getInt(localCursor.getColumnIndex("_count"));
            localTrackItem.count = i;
            // A _count of 42 gives the description "point : 42".
            localTrackItem.description = ("point : " + i);
            localTrackItem.time = localCursor.getLong(localCursor.getColumnIndex("start_date"));
            localArrayList.add(localTrackItem);
          }
          if (localCursor != null) {
            localCursor.close();
          }
        }
      }
      tracks = localArrayList;
      // The track being recorded is not listed
      if ((logger != null) && (logger.tracking))
      {
        long l = logger.trackId;
        for (int i = 0; i < tracks.size(); i++) {
          if (tracks.get(i).trackId == l)
          {
            tracks.remove(i);
            break;
          }
        }
      }
      trackListView = ((DragSortListView)findViewById(ResourceIds.listview_track));
      if (trackListView != null)
      {
        // A new adapter is made on each reload and set on the view, which then shows the new
        // tracks list.
        trackAdapter = new TrackListAdapter(this);
        trackAdapter.tracks = tracks;
        trackListView.setAdapter(trackAdapter);
        trackListView.setRemoveListener(removeListener);
        trackListView.setOnItemClickListener(itemClickListener);
      }
    }
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // The toolbar's up arrow closes this screen.
    if (item.getItemId() == android.R.id.home)
    {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // RoadRegistry.load runs before the layout is set. The store, click listener, service
    // connection and service intent made below are used by the resume and pause steps.
    RoadRegistry.load();
    setContentView(Layouts.activity_location_track);
    setTitle("行車軌跡紀錄");
    Analytics.logScreen(TAG);
    activity = this;
    database = new TrackStore(this);
    locationText = ((TextView)findViewById(ResourceIds.text_location));
    locationText.setOnClickListener(new LocationTrackClickListener(this));
    recordToggle = ((ToggleButton)findViewById(ResourceIds.tbLocationRecord));
    connection = new LocationTrackServiceConnection(this);
    serviceIntent = new Intent(this, GPSLogger.class);
    initAd("YOUR_AD_UNIT_ID", null);
  }
  
  @Override
  protected void onDestroy()
  {
    if (database != null) {
      // Closes the store opened in onCreate; the store opened in startOrResumeRecording is closed
      // there.
      database.close();
    }
    super.onDestroy();
  }
  
  /**
   * Unbinds in both cases. The service is stopped only when no track is running, so recording
   * carries on in the background. While logger is null (not connected yet, or the service gone),
   * the binding is still undone and the service left running.
   */
  @Override
  protected void onPause()
  {
    paused = true;
    if (logger != null)
    {
      if (logger.tracking)
      {
        unbindService(connection);
      }
      else
      {
        unbindService(connection);
        stopService(serviceIntent);
      }
    }
    else
    {
      unbindService(connection);
    }
    super.onPause();
  }
  
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Permission results go to LocationPermissionHelper along with this activity and the request
    // code.
    LocationPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
  }
  
  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState)
  {
    super.onRestoreInstanceState(savedInstanceState);
  }
  
  @Override
  protected void onResume()
  {
    paused = false;
    // bindService with flags 0 does not create the service, so startService comes first. As a
    // started service it also keeps running after unbind until stopService.
    startService(serviceIntent);
    bindService(serviceIntent, connection, 0);
    // Reloaded on each resume to pick up rows written while the screen was paused.
    reloadTracks();
    super.onResume();
  }
  
  @Override
  protected void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
  }
  
  @Override
  protected final void onResumeFragments()
  {
    super.onResumeFragments();
  }
  
  public final void startRecording(long trackId)
  {
    // Needs a bound logger; without one the request is dropped with no feedback.
    if (logger == null) {
      return;
    }
    // Marks the new track as having no position yet, and the status text shows a waiting message.
    waitingForLocation = true;
    logger.startTracking(trackId);
    Toast.makeText(this, "程式正在背景進行軌跡記錄，您可以離開本程式或將螢幕關閉，到達目的地後，再關閉記錄。", Toast.LENGTH_LONG).show();
    locationText.setText("等待定位中...\n");
  }
  
  static void showRationaleForLocation(PermissionRequest request)
  {
    // Continues the permission request at once without showing any explanation.
    request.proceed();
  }
}
