package com.drameto.taiwanfreewaycamviewer.etcfare.pathmap;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.j;
import com.google.android.gms.maps.model.CameraPosition;

import java.util.Collections;

/**
 * Zooms in on cluster markers and leaves item markers where they are.
 */
final class MarkerClickListener implements j {
    final ETCFarePathMapFragment fragment;

    MarkerClickListener(ETCFarePathMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean a(com.google.android.gms.maps.model.e marker) {
        boolean r = false;

        if (marker != null) {
            // Zooming in on a cluster marker
            if (Collections.unmodifiableCollection(fragment.clusterManager.c.a).contains(marker)) {
                // Centres on the cluster two zoom steps closer, so 9.0 becomes 11.0.
                float newZoom = fragment.map.a().b + 2.0f;
                com.google.android.gms.maps.model.c builder = new com.google.android.gms.maps.model.c();
                builder.a = marker.b();
                builder.b = newZoom;
                CameraPosition cameraPosition = builder.a();

                fragment.map.b(CameraUpdateFactory.a(cameraPosition));
            }
            // Returns true for every non-null marker, cluster or not, and false only for null.
            r = true;
        }
        return r;
    }
}
