/*
 * Serializable holder for one track's id, name, description, time and stored point count;
 * GpxExporter reads its trackId and time.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack.model;

import java.io.Serializable;

public class TrackItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public long trackId;
	public String name;
	public String description;
	public long time;
	public long count;
}
