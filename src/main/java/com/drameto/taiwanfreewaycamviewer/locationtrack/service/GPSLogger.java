/*
 * Bound service that records location fixes into the trackpoint table of the shared track database
 * while a track is active. Clients bind through LoggerBinder to reach the instance, call
 * checkProviders to read provider state and then startTracking, which registers this object for
 * location updates and shows a foreground notification. Each fix passes through onLocationChanged:
 * it inserts a row while trackId is non-negative, counts it, tells the optional listener and
 * refreshes the notification. stopTracking writes the row count into the track table, unregisters
 * the updates and drops the notification. The TrackStore is opened in onCreate and closed in
 * onDestroy.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.drameto.taiwanfreewaycamviewer.locationtrack.LocationTrackActivity;
import com.drameto.taiwanfreewaycamviewer.locationtrack.R;
import com.drameto.taiwanfreewaycamviewer.locationtrack.storage.TrackStore;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GPSLogger extends Service implements LocationListener {
	private static final String TAG = GPSLogger.class.getSimpleName();

	/**
	 * Hands bound clients a direct reference to this instance, so they call its public methods and
	 * fields themselves.
	 */
	private final IBinder binder = new LoggerBinder(this);
	/**
	 * Set only in startTracking from the last known location; later fixes do not update it or the
	 * coordinates below.
	 */
	Location lastLocation;

	double latitude;
	double longitude;

	// flag for GPS status
	public boolean gpsEnabled = false;

	// flag for network status
	public boolean networkEnabled = false;

	boolean started = false;

	// flag for GPS tracking status
	public boolean tracking = false;

	/**
	 * -1 means no active track; onLocationChanged and stopTracking touch the database only while
	 * this is non-negative.
	 */
	public long trackId = -1;
	/**
	 * Counts successful inserts since the last startTracking call, which resets it to 0.
	 */
	public long pointCount = 0;

	/**
	 * Reused on every notification refresh; its channel id TAG matches the channel that
	 * showNotification creates.
	 */
	private NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, TAG);

	// Declaring a Location Manager
	protected LocationManager locationManager;

	private TrackStore store;

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// If the system kills the process, it restarts the service and delivers the last start
		// intent again.
		return START_REDELIVER_INTENT;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// One store per service lifetime, shared by onLocationChanged and stopTracking.
		this.store = new TrackStore(this);
	}

	@Override
	public void onDestroy() {
		if (store != null) {
			this.store.close();
		}
		super.onDestroy();
	}

	@Override
	public void onRebind(Intent i) {
		super.onRebind(i);
	}

	@Override
	public boolean onUnbind(Intent i) {
		return super.onUnbind(i);
	}

	/**
	 * Every call builds the notification again and posts it under the same id 19999, so the one
	 * notification is replaced rather than a new one added; stopTracking cancels that same id.
	 */
	private void showNotification(String text) {

		NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		Intent intent = new Intent(this, LocationTrackActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT); // bring an existing
																// instance to the front
																// instead of creating a new one
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		NotificationCompat.Builder builder1 = notificationBuilder.setContentTitle("行車軌跡記錄").setContentText(text)
				.setSmallIcon(R.drawable.ic_my_location_white_24dp);
		builder1.setContentIntent(pendingIntent);
		Notification notification = builder1.setAutoCancel(false).build();

		// FLAG_NO_CLEAR keeps the user from swiping the notification away while recording.
		notification.flags = notification.flags
				| Notification.FLAG_NO_CLEAR;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// On Android O and later a channel must exist before the notification is posted;
			// creating it again with the same id adds no second channel.
			notificationManager.createNotificationChannel(new NotificationChannel(TAG, "行車軌跡記錄", NotificationManager.IMPORTANCE_LOW));
		}
		// A foreground service, so that recording goes on while the app is in the background.
		startForeground(19999, notification);
	}

	/**
	 * Must run before startTracking, which returns null while locationManager is unset and
	 * registers only the providers flagged here.
	 */
	public final void checkProviders() {
		try { // getting GPS status
			this.locationManager = (LocationManager) getSystemService(
					Context.LOCATION_SERVICE);
			this.gpsEnabled = this.locationManager.isProviderEnabled(
					LocationManager.GPS_PROVIDER);
			// getting network status
			this.networkEnabled = this.locationManager.isProviderEnabled(
					LocationManager.NETWORK_PROVIDER);
		} catch (Exception e) {
		}
	}

	/**
	 * Registers for updates from each enabled provider, firing after every 10 m of movement with
	 * no minimum time. When GPS is enabled, its last known location replaces the network one even
	 * if it is null: with both enabled and no cached GPS fix, the result is null. With neither
	 * provider enabled, tracking stays false and trackId keeps its old value, yet the notification
	 * is still shown.
	 */
	public final Location startTracking(long trackId) {

		if (this.locationManager == null) {
			return null;
		}

		try {
			// If network enabled, request updates from the network provider
			if (this.networkEnabled) {
				if (this.locationManager != null) {
					this.trackId = trackId;
					this.pointCount = 0;

					this.locationManager.requestLocationUpdates(
							LocationManager.NETWORK_PROVIDER, 0L, 10.0F,this);

					this.lastLocation = this.locationManager.getLastKnownLocation(
							LocationManager.NETWORK_PROVIDER);
					if (this.lastLocation != null) {
						this.latitude = lastLocation.getLatitude();
						this.longitude = lastLocation.getLongitude();
					}
					this.tracking = true;
				}
			}
			// If GPS enabled, request updates from the GPS provider
			if (this.gpsEnabled) {
				if (this.locationManager != null) {

					this.trackId = trackId;
					this.pointCount = 0;

					this.locationManager.requestLocationUpdates(
							LocationManager.GPS_PROVIDER, 0L, 10.0F,this);

					this.lastLocation = this.locationManager.getLastKnownLocation(
							LocationManager.GPS_PROVIDER);
					if (this.lastLocation != null) {
						this.latitude = lastLocation.getLatitude();
						this.longitude = lastLocation.getLongitude();
					}
					this.tracking = true;
				}
			}

			showNotification("等待定位中...");

		} catch (Exception e) {
		}

		return this.lastLocation;
	}

	public final void stopTracking() {
		TrackStore store = this.store;
		long trackId = this.trackId;
		// The stored count comes from the rows actually in the table, not from pointCount.
		if (trackId >= 0) {
			String sql = "select count(*) from trackpoint where track_id = " + trackId;
			Cursor cursor = store.db.rawQuery(sql, null);
			int count = -1;
			if (cursor != null && cursor.getCount() >= 0) {
				cursor.moveToFirst();
				count = cursor.getInt(0);
				cursor.close();
			}
			// store the number of recorded points on the track
			if (count >= 0 && store.db != null) {
				sql = "update track set _count = " + count + " where _id = " + trackId;
				store.db.execSQL(sql);
			}
		}

		if (this.locationManager != null) {
			this.locationManager.removeUpdates(GPSLogger.this);
		}

		// Resetting trackId to -1 means later callbacks insert nothing.
		this.tracking = false;
		this.trackId = -1;
		NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
		// cancel the notification
		stopForeground(true);
		notificationManager.cancel(19999);
	}

	@Override
	public void onLocationChanged(Location location) {

		// insert returns -1 on failure, so only stored rows raise pointCount.
		if (this.trackId >= 0) {
			TrackStore store = this.store;
			long pointId = -1;
			if (store.db != null) {
				ContentValues newValues = new ContentValues();
				newValues.put("track_id", trackId);
				newValues.put("latitude", location.getLatitude());
				newValues.put("longitude", location.getLongitude());
				newValues.put("speed", location.getSpeed());
				newValues.put("elevation", location.getAltitude());
				newValues.put("accuracy", location.getAccuracy());
				newValues.put("point_timestamp", location.getTime());

				pointId = store.db.insert("trackpoint", null, newValues);
			}

			if (pointId >= 0) {
				pointCount++;
			}
		}

		// The listener is called even with no active track, and then receives trackId -1.
		if (this.listener != null) {
			this.listener.onTrackPoint(location, this.trackId,pointCount);
		}

		Date date = new Date(location.getTime());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		// With trackId 3, pointCount 12 and coordinates 25.0339, 121.5654, the text starts "#3, 12
		// (25.03, 121.57)", followed by the fix time in local time.
		String locString = String.format("#%d, %d  (%.2f, %.2f)   %s", this.trackId,this.pointCount,
				location.getLatitude(),location.getLongitude(), sdf.format(date));
		showNotification(locString);
	}

	@Override
	public void onStatusChanged(String s, int i, Bundle bundle) {
	}

	@Override
	public void onProviderEnabled(String s) {
	}

	@Override
	public void onProviderDisabled(String s) {
	}

	/**
	 * A single optional callback set by a bound client; null means no one is told of fixes.
	 */
	public TrackListener listener = null;

}
