/*
 * Hosts a Google map inside a child fragment. When its view is made, it looks up the
 * SupportMapFragment in its child fragment manager and asks for the map asynchronously.
 * MapReadyCallback later stores the map in the map field and sets it up. If the child is missing,
 * a toast is shown and the map is never requested.
 */
package com.drameto.taiwanfreewaycamviewer.trafficmap;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import com.drameto.color.IdRes;
import com.drameto.color.LayoutRes;
import com.drameto.view.AdActivity;

public final class GoogleMapFragment extends Fragment
{
    private static final String TAG = GoogleMapFragment.class.getSimpleName();

    private AdActivity activity;

    private View rootView;

    /**
     * This stays null until MapReadyCallback.onMapReady assigns it, so code that reads it must
     * allow for null.
     */
    GoogleMap map;

    public static GoogleMapFragment newInstance()
    {
        final GoogleMapFragment instance = new GoogleMapFragment();
        return instance;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.activity = (AdActivity) getActivity();
        // The layout is inflated with no parent, so it is not attached here; the fragment manager
        // adds the returned view.
        this.rootView = inflater.inflate(LayoutRes.fragment_google_maps, null);

        final SupportMapFragment mapFragment = ( SupportMapFragment ) getChildFragmentManager()
                .findFragmentById(IdRes.map);

        if (mapFragment == null)
        {
            Toast.makeText(this.activity, "找不到 Google Map 物件", Toast.LENGTH_LONG).show();
        }
        else
        {
            // If the child exists but is not added, no request is made, no message is shown, and
            // map stays null.
            if (mapFragment.isAdded())
            {
                mapFragment.getMapAsync(new MapReadyCallback(this));
            }
        }

        return this.rootView;
    }
}
