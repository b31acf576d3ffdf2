/*
 * Once the map has finished loading, animates the camera to fit every station collected in the
 * fragment's boundsBuilder, with 50 pixels of padding on each side.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.pathmap;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.CameraUpdate;

final class MapLoadedCallback implements GoogleMap.OnMapLoadedCallback {
    final ETCFarePathMapFragment fragment;

    MapLoadedCallback(ETCFarePathMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapLoaded() {
        // With no station drawn, build() stops with "no included points".
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(this.fragment.boundsBuilder.build(), 50);
        this.fragment.map.animateCamera(cu);
    }
}
