/*
 * When the map for LocationTrackMapFragment becomes ready, this stores it on the fragment, centres
 * the camera at latitude 23.5, longitude 121, zooms to level 7 and turns on the traffic layer.
 * Until it runs, fragment.map stays unset, and callers that check it for null skip their map work.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

final class MapReadyCallback implements OnMapReadyCallback {

    final LocationTrackMapFragment fragment;

    MapReadyCallback(LocationTrackMapFragment fragment) {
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
        }
    }
}
