/*
 * Finishes setting up the map once Google Maps delivers it. It stores the map in the owning
 * GoogleMapFragment, moves the camera straight to a fixed centre and zoom with no animation, and
 * turns on the traffic layer, the my-location layer, zoom controls, the compass and the map
 * toolbar.
 */
package com.drameto.taiwanfreewaycamviewer.trafficmap;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.UiSettings;

final class MapReadyCallback implements OnMapReadyCallback
{
    final GoogleMapFragment fragment;

    MapReadyCallback(final GoogleMapFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(final GoogleMap map)
    {
        // The map is stored before the null check, so the fragment's field holds whatever was
        // passed in, even null.
        this.fragment.map = map;

        if (this.fragment.map != null)
        {

            // camera centred over Taiwan
            final CameraPosition.Builder builder = new CameraPosition.Builder();
            builder.target(new LatLng(23.5, 121.0));
            builder.zoom(7);
            final CameraPosition cp = builder.build();

            this.fragment.map.moveCamera(CameraUpdateFactory.newCameraPosition(cp));
            this.fragment.map.setTrafficEnabled(true);
            // The Maps API throws SecurityException here unless location permission has been
            // granted by this point.
            this.fragment.map.setMyLocationEnabled(true);

            final UiSettings settings = this.fragment.map.getUiSettings();
            settings.setZoomControlsEnabled(true);
            settings.setCompassEnabled(true);
            settings.setMapToolbarEnabled(true);

        }
    }
}
