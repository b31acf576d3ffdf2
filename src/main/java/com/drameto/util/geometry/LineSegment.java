/*
 * Holds two endpoints and precomputes the line y = slope*x + intercept; Polygon reads these
 * package fields to intersect lines.
 */
package com.drameto.util.geometry;

public final class LineSegment {
	float slope = Float.NaN;
	float intercept = Float.NaN;
	boolean vertical = false;

	final Point2D start;
	private final Point2D end;

	public LineSegment(Point2D start, Point2D end) {
		this.start = start;
		this.end = end;
		// Equal x values make the segment vertical and leave slope and intercept NaN; (0,0)-(2,4)
		// gives slope 2 and intercept 0.
		if (this.end.x - start.x != 0) {
			slope = (this.end.y - start.y) / (this.end.x - start.x);
			intercept = start.y - (slope * start.x);
		} else {
			this.vertical = true;
		}
	}

	public final boolean isInside(Point2D p) {
		final float maxX = start.x > end.x ? start.x : end.x; 
		final float minX = start.x < end.x ? start.x : end.x;
		final float maxY = start.y > end.y ? start.y : end.y; 
		final float minY = start.y < end.y ? start.y : end.y;
		
		return (p.x >= minX && p.x <= maxX && p.y >= minY && p.y <= maxY);
	}
	
	@Override
	public final String toString () {
		return String.format("%s-%s", start.toString(), end.toString());
	}
}
