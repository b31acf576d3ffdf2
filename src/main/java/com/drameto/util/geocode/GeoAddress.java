/*
 * Serializable address record with text parts and double coordinates; equals compares it with
 * another address field by field, and toString joins the fields with commas.
 */
package com.drameto.util.geocode;

import java.io.Serializable;

public final class GeoAddress implements Serializable {
	public String country = null;
	public String cityId = null;
	public String city = null;
	public String townId = null;
	public String town = null;
	public String address = null;
	public double lat = 0;
	public double lng = 0;

	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof GeoAddress)) {
			return false;
		}
		GeoAddress p = (GeoAddress) o;
		
		// Each null text field in o acts as a wildcard, while this object's fields are compared
		// only where o's field is non-null; lat and lng must match exactly.
		return (p != null && 
				(p.country == null || p.country.equals(this.country)) &&
				(p.cityId == null || p.cityId.equals(cityId)) &&
				(p.city == null || p.city.equals(city)) &&
				(p.townId == null || p.townId.equals(townId)) &&
				(p.town == null || p.town.equals(town)) &&
				(p.address == null || p.address.equals(address)) &&
    			(p.lat == lat) && 
    			(p.lng == lng));
	}
	
	 @Override
	 public final String toString() {
		 StringBuilder sb = new StringBuilder();
		 // country is left out, and null fields print as "null".
		 sb.append(cityId).append(", ").append(city).append(", ").append(townId).append(", ").append(town).append(", ").append(address).append(", ").append(lat).append(", ").append(lng);
		 return sb.toString();
	 }
	
	
}
