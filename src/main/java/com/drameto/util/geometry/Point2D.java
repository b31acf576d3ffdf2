/*
 * Mutable pair of float coordinates whose toString prints two decimals, e.g. (1.50,2.00).
 */
package com.drameto.util.geometry;

public final class Point2D {
	public float x;
	public float y;

	public Point2D(float x, float y) {
		this.x = x;
		this.y = y;
	}

	@Override
    public final String toString ()
    {
        return String.format( "(%.2f,%.2f)", x, y );
    }
}
