package com.drameto.taiwanfreewaycamviewer.trafficmap;

import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.q;

/**
 * Stores the delivered map on the fragment, then positions the camera and applies settings.
 */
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
        // Assigned before the null check, so a null map also resets fragment.map to null.
        this.fragment.map = map;

        if (this.fragment.map != null)
        {

            // camera centred over Taiwan
            final com.google.android.gms.maps.model.c builder = new com.google.android.gms.maps.model.c();
            // Latitude 23.5, longitude 121.0.
            builder.a = new LatLng(23.5, 121.0);
            builder.b = 7;
            final CameraPosition cp = builder.a();

            this.fragment.map.a(CameraUpdateFactory.newCameraPosition(cp));
            this.fragment.map.c();
            this.fragment.map.d();

            final q settings = this.fragment.map.e();
            settings.a();
            settings.b();
            try
            {
                settings.a.j(true);
            }
            catch (final RemoteException e)
            {
                // Rethrown unchecked, because onMapReady cannot declare RemoteException.
                throw new RuntimeRemoteException(e);
            }

        }
    }
}
