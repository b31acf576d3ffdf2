/*
 * Mutable box of min and max X and Y; PolygonBuilder overwrites all four from the first point.
 */
package com.drameto.util.geometry;

final class Bounds {
	public float maxX = Float.NEGATIVE_INFINITY;
	public float minX = Float.NEGATIVE_INFINITY;
	public float maxY = Float.NEGATIVE_INFINITY;
	public float minY = Float.NEGATIVE_INFINITY;

	Bounds () {
	}
}
