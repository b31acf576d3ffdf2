/*
 * Serializable holder for one recorded fix, mirroring a row of the trackpoint table, tied to its
 * track through trackId.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack.model;

import java.io.Serializable;

public class TrackPointItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public long id;
	public long trackId;
	public double latitude;
	public double longitude;
	public double speed;
	public double elevation;
	public double accuracy;
	public long time;
}
