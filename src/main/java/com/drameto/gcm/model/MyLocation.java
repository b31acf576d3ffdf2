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
		address.lat = PrefsHelper.getFloat2(ctx, prefix + "lat");
		address.lng = PrefsHelper.getFloat2(ctx, prefix + "lng");
		address.country = PrefsHelper.getString2(ctx, prefix + "country");
		address.city = PrefsHelper.getString2(ctx, prefix + "city");
		address.cityId = PrefsHelper.getString2(ctx, prefix + "cityId");
		address.town = PrefsHelper.getString2(ctx, prefix + "town");
		address.townId = PrefsHelper.getString2(ctx, prefix + "townId");
		address.address = PrefsHelper.getString2(ctx, prefix + "address");
		return address;
	}	
	public static void saveMyLocationItem(Context ctx, GeoAddress address) {
		if (null != ctx && null != address) {
			saveLocationItem(ctx, "my_", address);
		}
	}
	
	public static void saveLocationItem(Context ctx, String prefix, GeoAddress address) {
		if (null != ctx && null != address) {
			PrefsHelper.putString2(ctx, prefix + "country", address.country);
			PrefsHelper.putString2(ctx, prefix + "cityId", address.cityId);
			PrefsHelper.putString2(ctx, prefix + "townId", address.townId);
			PrefsHelper.putString2(ctx, prefix + "city", address.city);
			PrefsHelper.putString2(ctx, prefix + "town", address.town);
			PrefsHelper.putString2(ctx, prefix + "address", address.address);
			PrefsHelper.putFloat2(ctx, prefix + "lat", (float)address.lat);
			PrefsHelper.putFloat2(ctx, prefix + "lng", (float)address.lng);	
			
		}
	}
	
	
	public static void saveLatLng(Context ctx, String prefix, float latitude, float longitude){
		if(null != ctx){
			PrefsHelper.putFloat2(ctx, prefix + "latitude", latitude);
			PrefsHelper.putFloat2(ctx, prefix + "longitude", longitude);
		}
	}
	public static LatLng getLatLng(Context ctx, String prefix){

		float latitude = PrefsHelper.getFloat2(ctx, prefix + "latitude");
		float longitude = PrefsHelper.getFloat2(ctx, prefix + "longitude");
		LatLng latLng = new LatLng(latitude, longitude);
		return latLng;
	}
}
