/*
 * Callback GPSLogger calls on each location update, with the current track id and running point
 * count.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack.service;

import android.location.Location;

public interface TrackListener {
	public abstract void onTrackPoint(Location location, long trackId, long pointCount);

}
