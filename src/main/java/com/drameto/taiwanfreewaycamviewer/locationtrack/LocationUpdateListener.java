/*
 * Receives each recorded location point and shows it in LocationTrackActivity. It writes a line
 * with count, timeout, coordinates and time, then, while the map fragment is attached, recentres
 * the camera at the current zoom, moves the marker and draws a blue segment from the previous
 * point. The fragment's lastPosition carries the previous point from one call to the next, which
 * joins the segments into one path.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.graphics.Color;
import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.drameto.taiwanfreewaycamviewer.locationtrack.service.TrackListener;

import java.text.SimpleDateFormat;
import java.util.Date;

final class LocationUpdateListener implements TrackListener {

    final LocationTrackActivity activity;

    LocationUpdateListener(LocationTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTrackPoint(Location location, long count, long timeout) {
        // Skipped while the activity is paused or before its text view exists, so nothing is drawn
        // in the background.
        if (activity.paused || activity.locationText == null) {
            return;
        }

        Date time = new Date(location.getTime());
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        // Example: count 12, timeout 30 at 25.033, 121.5654 gives "#12, 30  (25.033000,
        // 121.565400)   " followed by the point's formatted time.
        final String txt = String.format("#%d, %d  (%.6f, %.6f)   %s", count, timeout, location.getLatitude(),
                location.getLongitude(), timeFormat.format(time));
        activity.locationText.setText(txt);

        if (activity.mapFragment != null && activity.mapFragment.isAdded()) {
            LatLng onLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // On the first point after waiting, the fragment shows the location and the waiting
            // flag is cleared, so this happens once per wait.
            if (activity.waitingForLocation) {
                activity.mapFragment.showLocation(onLatLng);
                LocationTrackActivity.clearWaitingForLocation(activity);
            }

            // 移動marker
            LocationTrackMapFragment mapFragment = activity.mapFragment;
            if (mapFragment.map != null) {
                CameraPosition.Builder positionBuilder = new CameraPosition.Builder();
                positionBuilder.target(onLatLng);
                // Reuses the camera's current zoom, so only the centre moves and the user's zoom
                // level is kept.
                positionBuilder.zoom(mapFragment.map.getCameraPosition().zoom);
                CameraPosition npos = positionBuilder.build();
                mapFragment.map.moveCamera(CameraUpdateFactory.newCameraPosition(npos));
                // Segments are drawn only while a marker exists; without one, lastPosition is not
                // advanced.
                if (mapFragment.marker != null) {
                    mapFragment.marker.setPosition(onLatLng);

                    // 紀錄點
                    PolylineOptions options = new PolylineOptions();
                    options.color(Color.BLUE);
                    options.width(5.0F);
                    options.add(mapFragment.lastPosition);
                    options.add(onLatLng);
                    mapFragment.map.addPolyline(options);

                    // The next call draws from this point.
                    mapFragment.lastPosition = onLatLng;
                }
            }
        }
    }
}
