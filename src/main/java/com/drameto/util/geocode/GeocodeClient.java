/*
 * Holds a context, a public listener and a reverse-geocode URL that ends at the latlng= query
 * parameter.
 */
package com.drameto.util.geocode;

import android.content.Context;

public class GeocodeClient {
	private static final String TAG = GeocodeClient.class.getSimpleName();
	
	public GeocodeCallback listener;
	public String geocodeUrl = "http://maps.googleapis.com/maps/api/geocode/json?language=zh-TW&latlng=";
	
	Context context;
	public GeocodeClient(Context context){
		this.context = context;
	}
	

}
