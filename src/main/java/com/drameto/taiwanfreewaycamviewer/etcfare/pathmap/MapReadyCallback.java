/*
 * Receives the map once it is ready, sets it up and triggers the first draw. It moves to the
 * shared default camera and turns on traffic. It creates the cluster manager with its renderer and
 * registers it as the camera idle listener, so clusters are recomputed whenever the camera stops.
 * drawPaths runs last, after map and clusterManager are set, so fare data that arrived earlier
 * through setFareData is drawn now.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.pathmap;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterManager;

final class MapReadyCallback implements OnMapReadyCallback {
    final ETCFarePathMapFragment fragment;

    MapReadyCallback(ETCFarePathMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        this.fragment.map = gMap;

        if (this.fragment.map != null) {
            // Built only by the first fragment whose map becomes ready; later fragments reuse it.
            if (ETCFarePathMapFragment.defaultCamera == null) {
                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.target(new LatLng(23.5, 121.0));
                builder.zoom(7.0f);
                ETCFarePathMapFragment.defaultCamera = builder.build();
            }
            this.fragment.map.moveCamera(CameraUpdateFactory.newCameraPosition(ETCFarePathMapFragment.defaultCamera));
            this.fragment.map.setTrafficEnabled(true);
            this.fragment.clusterManager = new ClusterManager<>(fragment.activity, fragment.map);
            PathMapClusterRenderer clusterRenderer = new PathMapClusterRenderer(this.fragment.activity, this.fragment.map, this.fragment.clusterManager);
            this.fragment.clusterManager.setRenderer(clusterRenderer);
            this.fragment.clusterManager.cluster();
            this.fragment.map.setOnCameraIdleListener(this.fragment.clusterManager);
        }
        this.fragment.drawPaths();
    }
}
