package com.drameto.trafficevent;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Sets up the map once it is ready.
 */
final class MapReadyCallback implements com.google.android.gms.maps.l {
    final TrafficEventNewFragment fragment;

    MapReadyCallback(TrafficEventNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.google.android.gms.maps.c googleMap) {
        // Setup happens only if the fragment already holds a map; the googleMap argument itself is
        // not used.
        if (fragment.map != null) {
            LatLng taiwanLocation = new LatLng(23.5, 121);

            com.google.android.gms.maps.model.c cameraPositionBuilder = new com.google.android.gms.maps.model.c();
            cameraPositionBuilder.a = taiwanLocation;
            cameraPositionBuilder.b = 7;
            CameraPosition cameraPosition = cameraPositionBuilder.a();

            // The camera is placed before the other map settings are applied.
            fragment.map.a(com.google.android.gms.maps.b_2.a(cameraPosition));

            fragment.map.c();

            com.google.android.gms.maps.q uiSettings = fragment.map.e();
            uiSettings.a();
            uiSettings.b();
            try {
                uiSettings.a.c(true);
            } catch (RemoteException e) {
                // Rethrown unchecked so this callback need not declare RemoteException.
                throw new RuntimeRemoteException(e);
            }

            fragment.map.d();

            fragment.map.a(new ActionCallback(this));
        }
    }
}
