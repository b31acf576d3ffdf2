/*
 * Handles marker taps on the path map: a tap on a cluster marker zooms in two levels, centered on
 * that marker.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.pathmap;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.CameraPosition;


final class MarkerClickListener implements GoogleMap.OnMarkerClickListener {
    final ETCFarePathMapFragment fragment;

    MarkerClickListener(ETCFarePathMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        boolean r = false;

        // Returning true for each non-null marker consumes the tap, so the map's default behavior
        // of centering the marker and opening its info window does not run; a tap on a station
        // marker does nothing.
        if (marker != null) {
            // Zooming in on a cluster marker
            if (fragment.clusterManager.getClusterMarkerCollection().getMarkers().contains(marker)) {
                // From zoom 7, for example, the camera animates to zoom 9.
                float newZoom = fragment.map.getCameraPosition().zoom + 2.0f;
                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.target(marker.getPosition());
                builder.zoom(newZoom);
                CameraPosition cameraPosition = builder.build();

                fragment.map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
            r = true;
        }
        return r;
    }
}
