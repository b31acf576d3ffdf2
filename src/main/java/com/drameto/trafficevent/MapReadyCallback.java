/*
 * Sets up the new-event fragment's Google Map once it is delivered. It stores the GoogleMap in
 * fragment.map and, if it is non-null, places the camera on taiwanLocation at zoom 7. It then
 * turns on the traffic layer, zoom controls, compass, the my-location button and layer, and
 * registers an ActionCallback built from this callback as the camera-idle listener.
 */
package com.drameto.trafficevent;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;


final class MapReadyCallback implements OnMapReadyCallback {
    final TrafficEventNewFragment fragment;

    MapReadyCallback(TrafficEventNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Assigned before the null check, so a null map also overwrites fragment.map with null.
        fragment.map = googleMap;
        if (fragment.map != null) {
            LatLng taiwanLocation = new LatLng(23.5, 121);

            CameraPosition.Builder cameraPositionBuilder = new CameraPosition.Builder();
            cameraPositionBuilder.target(taiwanLocation);
            cameraPositionBuilder.zoom(7);
            CameraPosition cameraPosition = cameraPositionBuilder.build();

            // moveCamera jumps without animation, so the first frame already shows this position.
            fragment.map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

            fragment.map.setTrafficEnabled(true);

            UiSettings uiSettings = fragment.map.getUiSettings();
            uiSettings.setZoomControlsEnabled(true);
            uiSettings.setCompassEnabled(true);
            uiSettings.setMyLocationButtonEnabled(true);

            // The Maps API throws a SecurityException here unless a location permission has been
            // granted.
            fragment.map.setMyLocationEnabled(true);

            fragment.map.setOnCameraIdleListener(new ActionCallback(this));
        }
    }
}
