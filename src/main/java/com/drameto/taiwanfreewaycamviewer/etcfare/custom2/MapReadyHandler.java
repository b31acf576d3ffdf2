/*
 * Receives the ready map and stores it in the map fragment's field. It then sets the starting
 * view: centered on fixed coordinates at zoom level 7, with the traffic layer on.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custom2;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

final class MapReadyHandler implements OnMapReadyCallback {

	final ETCFareCustomPathMap_Fragment fragment;

	MapReadyHandler(final ETCFareCustomPathMap_Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onMapReady(final GoogleMap theMap) {
		fragment.map = theMap;
		if (fragment.map != null) {
			fragment.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(23.5, 121)));
			fragment.map.moveCamera(CameraUpdateFactory.zoomTo(7));
			fragment.map.setTrafficEnabled(true);
		}
	}
}
