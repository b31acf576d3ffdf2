/*
 * Stores a GeoAddress in the app preferences through PrefsHelper, one key per field named as
 * prefix plus field name, and rebuilds it from the same keys; the my_ prefix holds the current
 * location. A separate pair of methods keeps a LatLng under prefix plus "latitude" and
 * "longitude", keys distinct from the lat and lng ones, so the two stores never overlap.
 */
package com.drameto.gcm.model;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.drameto.util.geocode.GeoAddress;
import com.drameto.util.PrefsHelper;

public class MyLocation {

	//目前
	public static GeoAddress getMyLocationItem(Context ctx) {
		return getLocationItem(ctx, "my_");
	} 
	
	public static GeoAddress getLocationItem(Context ctx, String prefix){
		GeoAddress address = new GeoAddress();
		// Unsaved keys come back as 0.0 for coordinates and null for text, so a never-saved prefix
		// yields a GeoAddress at (0,0) with all text fields null.
		address.lat = PrefsHelper.getFloat(ctx, prefix + "lat");
		address.lng = PrefsHelper.getFloat(ctx, prefix + "lng");
		address.country = PrefsHelper.getString(ctx, prefix + "country");
		address.city = PrefsHelper.getString(ctx, prefix + "city");
		address.cityId = PrefsHelper.getString(ctx, prefix + "cityId");
		address.town = PrefsHelper.getString(ctx, prefix + "town");
		address.townId = PrefsHelper.getString(ctx, prefix + "townId");
		address.address = PrefsHelper.getString(ctx, prefix + "address");
		return address;
	}	
	public static void saveMyLocationItem(Context ctx, GeoAddress address) {
		if (null != ctx && null != address) {
			saveLocationItem(ctx, "my_", address);
		}
	}
	
	public static void saveLocationItem(Context ctx, String prefix, GeoAddress address) {
		if (null != ctx && null != address) {
			PrefsHelper.putString(ctx, prefix + "country", address.country);
			PrefsHelper.putString(ctx, prefix + "cityId", address.cityId);
			PrefsHelper.putString(ctx, prefix + "townId", address.townId);
			PrefsHelper.putString(ctx, prefix + "city", address.city);
			PrefsHelper.putString(ctx, prefix + "town", address.town);
			PrefsHelper.putString(ctx, prefix + "address", address.address);
			// Coordinates are narrowed to float, so a read returns the float value: 25.0339123
			// comes back as about 25.03391.
			PrefsHelper.putFloat(ctx, prefix + "lat", (float)address.lat);
			PrefsHelper.putFloat(ctx, prefix + "lng", (float)address.lng);	
			
		}
	}
	
	
	public static void saveLatLng(Context ctx, String prefix, float latitude, float longitude){
		if(null != ctx){
			PrefsHelper.putFloat(ctx, prefix + "latitude", latitude);
			PrefsHelper.putFloat(ctx, prefix + "longitude", longitude);
		}
	}
	public static LatLng getLatLng(Context ctx, String prefix){

		float latitude = PrefsHelper.getFloat(ctx, prefix + "latitude");
		float longitude = PrefsHelper.getFloat(ctx, prefix + "longitude");
		LatLng latLng = new LatLng(latitude, longitude);
		return latLng;
	}
}
