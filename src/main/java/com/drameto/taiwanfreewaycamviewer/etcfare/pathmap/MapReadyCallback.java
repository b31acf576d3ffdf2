package com.drameto.taiwanfreewaycamviewer.etcfare.pathmap;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

/**
 * Finishes map setup for a fragment: default camera, cluster manager with the custom renderer,
 * then the first draw.
 */
final class MapReadyCallback implements OnMapReadyCallback {
    final ETCFarePathMapFragment fragment;

    MapReadyCallback(ETCFarePathMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        this.fragment.map = gMap;

        if (this.fragment.map != null) {
            // Built on the first ready map and reused by all later fragments, centred on 23.5,
            // 121.0 at zoom 7.
            if (ETCFarePathMapFragment.defaultCamera == null) {
                com.google.android.gms.maps.model.c builder = new com.google.android.gms.maps.model.c();
                builder.a = new LatLng(23.5, 121.0);
                builder.b = 7.0f;
                ETCFarePathMapFragment.defaultCamera = builder.a();
            }

            this.fragment.map.a(CameraUpdateFactory.a(ETCFarePathMapFragment.defaultCamera));

            this.fragment.map.c();

            // A new manager is made each time the map is ready, so any earlier cluster items are
            // dropped.
            this.fragment.clusterManager = new com.google.maps.android.a.c<>(fragment.activity, fragment.map);
            com.google.maps.android.a.c clusterManager = this.fragment.clusterManager;
            PathMapClusterRenderer clusterRenderer = new PathMapClusterRenderer(this.fragment.activity, this.fragment.map, this.fragment.clusterManager);
            // Swap in the custom renderer, detaching the listeners from the previous one
            clusterManager.f.a((com.google.maps.android.a.e) null);
            clusterManager.f.a((com.google.maps.android.a.g) null);
            clusterManager.c.a();
            clusterManager.b.a();
            clusterManager.f.b();
            clusterManager.f = clusterRenderer;
            clusterManager.f.a();
            clusterManager.f.a(clusterManager.j);
            clusterManager.f.a(clusterManager.h);
            clusterManager.f.a(clusterManager.g);
            clusterManager.f.a(clusterManager.i);
            clusterManager.a();
            this.fragment.map.a(this.fragment.clusterManager);
        }

        // Runs even when gMap is null, in which case drawPaths returns early.
        this.fragment.drawPaths();
    }
}
