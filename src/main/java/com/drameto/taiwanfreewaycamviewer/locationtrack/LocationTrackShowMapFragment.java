/*
 * Hosts a child SupportMapFragment and draws a stored track on it as a blue line. onCreateView
 * inflates the layout and, when the child map fragment is present and added, asks for the map
 * through ShowMapReadyCallback. drawPath always records the track it is given, but it draws only
 * when both map and track are set. Nothing in this class assigns map, so drawing waits until code
 * outside it sets the field and calls drawPath again.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.drameto.taiwanfreewaycamviewer.locationtrack.model.TrackItem;
import com.drameto.taiwanfreewaycamviewer.locationtrack.storage.TrackStore;
import com.drameto.view.BaseFragment;

public class LocationTrackShowMapFragment extends BaseFragment {
    private static final String TAG = LocationTrackShowMapFragment.class.getSimpleName();
    private Activity activity;
    private View     rootView;
    /**
     * Null until assigned from outside; drawPath returns early while it is null.
     */
    GoogleMap map;
    /**
     * The last track passed to drawPath, kept even when it could not be drawn so a later call can
     * use it.
     */
    TrackItem                      trackItem;
    /**
     * Becomes true only after a line has been added to the map; it is never reset here.
     */
    boolean pathDrawn             = false;
    private boolean shouldDraw    = true;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Kept for the title, the toast and the TrackStore that drawPath opens.
        this.activity = activity;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.rootView = inflater.inflate(LayoutResources.fragment_maps, null);
        if (this.rootView != null) {
            // The map lives in the child fragment manager because it is nested in this fragment's
            // layout; getMapAsync is skipped if it is missing or not added.
            final SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(ResourceIds.map);
            if (null != fragment && fragment.isAdded()) {
                fragment.getMapAsync(new ShowMapReadyCallback(this));
            }
        }

        return this.rootView;
    }

    public final void drawPath(final TrackItem trackItem) {
        // The track is stored before the null checks, so an early return still remembers it.
        this.trackItem = trackItem;
        if (this.map == null || trackItem == null) {
            return;
        }

        activity.setTitle(trackItem.name);
        // Clearing first keeps repeated calls from stacking one line on top of another.
        map.clear();
        // A new store is opened on each call, and both branches below close it.
        final TrackStore dbLocationTrack = new TrackStore(activity);
        final Cursor dbLocationCursor = dbLocationTrack.queryTrackPoints(trackItem.trackId);
        // A null cursor is treated as a track with no points; the toast shows and pathDrawn stays
        // false.
        if (dbLocationCursor == null) {
            Toast.makeText(activity, "這份記錄沒有任何軌跡。", Toast.LENGTH_SHORT).show();
            dbLocationTrack.close();
        } else {
            LatLng lastLatLng = null;
            PolylineOptions line = new PolylineOptions();
            line.color(Color.BLUE);
            line.width(10);
            dbLocationCursor.moveToFirst();
            // On an empty cursor isAfterLast is already true, so the line gets no points and
            // lastLatLng stays null.
            for (; !dbLocationCursor.isAfterLast(); dbLocationCursor.moveToNext()) {
                final double latitude = dbLocationCursor.getDouble(dbLocationCursor.getColumnIndex("latitude"));
                final double longitude = dbLocationCursor.getDouble(dbLocationCursor.getColumnIndex("longitude"));
                // After the loop this holds the final row, so for points A, B and C the camera
                // ends on C.
                lastLatLng = new LatLng(latitude, longitude);
                line.add(lastLatLng);
            }
            dbLocationCursor.close();
            dbLocationTrack.close();
            // The line is added even when it has no points.
            map.addPolyline(line);
            if (lastLatLng != null) {
                final CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.target(lastLatLng);
                // Zoom 14 centred on the last recorded point, moved without animation.
                builder.zoom(14);
                final CameraPosition cameraPosition = builder.build();
                map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
            // This is also set for a cursor that had no rows, since only a null cursor skips it.
            pathDrawn = true;
        }
    }
}
