package com.drameto.taiwanfreewaycamviewer.etcfare.pathmap;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.i;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Once the map has loaded, moves the camera to the bounds gathered by drawPaths.
 */
final class MapLoadedCallback implements i {
    final ETCFarePathMapFragment fragment;

    MapLoadedCallback(ETCFarePathMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        com.google.android.gms.maps.model.d builder = this.fragment.boundsBuilder;

        // A NaN longitude means drawPaths added no station. This check stops with "no included
        // points" before the bounds are built.
        com.google.android.gms.common.internal.e.a(!Double.isNaN(builder.c), "no included points");

        com.google.android.gms.maps.a_2 cu = CameraUpdateFactory.a(new LatLngBounds(new LatLng(builder.a, builder.c), new LatLng(builder.b, builder.d)));

        this.fragment.map.b(cu);
    }
}
