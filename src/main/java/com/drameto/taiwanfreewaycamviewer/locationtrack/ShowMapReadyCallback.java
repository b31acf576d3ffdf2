/*
 * When the map for LocationTrackShowMapFragment becomes ready, this stores it, centres the camera
 * at latitude 23.5, longitude 121 at zoom 7 with traffic shown, and draws the track if it is still
 * waiting.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

final class ShowMapReadyCallback implements OnMapReadyCallback {

    final LocationTrackShowMapFragment fragment;

    ShowMapReadyCallback(LocationTrackShowMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        fragment.map = googleMap;
        if (fragment.map != null) {
            LatLng latLng = new LatLng(23.5, 121);
            fragment.map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            fragment.map.moveCamera(CameraUpdateFactory.zoomTo(7));
            fragment.map.setTrafficEnabled(true);
            // The track item can be set before the map exists; if it is present and pathDrawn is
            // still false, the path is drawn here so it is not skipped.
            if (!fragment.pathDrawn && fragment.trackItem != null) {
                fragment.drawPath(fragment.trackItem);
            }
        }
    }
}
