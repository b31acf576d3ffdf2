/*
 * Hosts a map for the custom-path fare screen. onCreateView inflates the layout, finds the nested
 * SupportMapFragment, and requests its map asynchronously. MapReadyHandler later stores the map in
 * the map field and sets the starting view.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custom2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.drameto.taiwanfreewaycamviewer.etcfare.Layout;
import com.drameto.taiwanfreewaycamviewer.etcfare.ViewIds;
import com.drameto.view.BaseFragment;

public class ETCFareCustomPathMap_Fragment extends BaseFragment {
    private Activity activity;
    private View rootView;
    
    /**
     * This field is null until MapReadyHandler receives the map, so any code using it must check
     * for null first.
     */
    GoogleMap map;
    private boolean autoCenter = true;
    
    private PathMarker fareRoute = null;
    
    
    
    @Override
    public final void onAttach(final Activity theActivity) {
        super.onAttach(theActivity);
        activity = theActivity;
    }
    
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(Layout.fragment_etc_fare_path_map, null);
        
        if (rootView != null) {
            // The lookup uses the child fragment manager because the map fragment is nested in
            // this fragment's layout. If it is absent or not added, no map is requested.
            SupportMapFragment mapFrag = (SupportMapFragment) getChildFragmentManager().findFragmentById(ViewIds.map);
            if (mapFrag != null && mapFrag.isAdded()) mapFrag.getMapAsync(new MapReadyHandler(this));
        }
        
        return rootView;
    }
}
