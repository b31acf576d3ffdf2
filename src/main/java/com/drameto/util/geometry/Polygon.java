/*
 * Tests whether a point lies inside a polygon, given as edges plus a bounding box, by even-odd ray
 * casting. After a quick bounds check it draws a segment from just outside the box to the point
 * and counts the edges it crosses.
 */
package com.drameto.util.geometry;

import java.util.List;

public final class Polygon {
    private final List<LineSegment> edges;
    private final Bounds bounds;
    
    Polygon (List<LineSegment> edges, Bounds bounds) {
        this.edges  = edges;
        this.bounds = bounds;
    }

    public final boolean contains (Point2D point) {
        final boolean inBounds = !(point.x < bounds.minX) &&
                                 !(point.x > bounds.maxX) &&
                                 !(point.y < bounds.minY) &&
                                 !(point.y > bounds.maxY);
        
        boolean result = false;
        
        if (inBounds) {
        	// The start sits 1% of the box width left of minX at the minY height, so it lies
        	// outside the polygon.
        	float delta = (bounds.maxX - bounds.minX) / 100;
            final Point2D outSide = new Point2D ( bounds.minX - delta, bounds.minY );
            final LineSegment pointRay = new LineSegment ( outSide, point );

            int intersects = 0;

            for (LineSegment segment : edges) {
            	    boolean isIntersected = false;
	                Point2D intersection = null;
	                
	                // Intersect the two infinite lines; parallel non-vertical lines and two
	                // vertical lines give no intersection and are not counted.
	                if ((!pointRay.vertical && !segment.vertical) && (pointRay.slope - segment.slope != 0)) {
	                		float x = (segment.intercept - pointRay.intercept) / (pointRay.slope - segment.slope);
                        float y = segment.slope * x + segment.intercept;

                        intersection = new Point2D ( x, y );
	                } else if (pointRay.vertical && !segment.vertical) {
	                    float x = pointRay.start.x;
                        float y = segment.slope * x + segment.intercept;
                        
                        intersection = new Point2D ( x, y );
	                } else if (!pointRay.vertical && segment.vertical) {
	                		float x = segment.start.x;
                        float y = pointRay.slope * x + pointRay.intercept;
                        
                        intersection = new Point2D ( x, y );
	                }

	                // A line crossing counts only when it falls within both segments' boxes, which
	                // means it lies on both segments.
	                if (intersection != null) {
	                	// see if the intersection intercedes edges
	                	if ( segment.isInside ( intersection ) &&
	                			pointRay.isInside ( intersection ) ) {
	                		isIntersected = true;
	                	}
	                } 

                if ( isIntersected ) {
                    intersects++;
                }
            }

            // An odd count means inside: for the square (0,0)-(10,10) and point (5,5), the ray
            // from (-0.1,0) meets only the left edge near (0,0.098), giving 1.
            result = intersects % 2 == 1;
        }

        return result;
    }
}
