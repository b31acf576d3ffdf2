/*
 * Builds a Polygon from points added in order: each point widens the bounding box, and from the
 * second point on it adds an edge from the previous point. close adds the edge from the last point
 * back to the first, and build closes if needed and hands the edge list and bounds to Polygon.
 * Fewer than three points makes close and build throw.
 */
package com.drameto.util.geometry;

import java.util.ArrayList;
import java.util.List;

public final class PolygonBuilder {
    private List<Point2D>     points = new ArrayList<Point2D> ();
    private List<LineSegment> edges  = new ArrayList<LineSegment> ();
    private Bounds bounds            = null;
    private boolean first            = true;
    private boolean closed           = false;

    public final PolygonBuilder addPoint (Point2D point) {
        // A call after close starts a fresh point list.
        if (closed) {
            points = new ArrayList<Point2D> ();
            closed = false;
        }

        // The first point sets all four bounds, replacing Bounds' negative-infinity starting
        // values.
        if (first) {
            this.bounds      = new Bounds ();

            this.bounds.maxX = point.x;
            this.bounds.minX = point.x;
            this.bounds.maxY = point.y;
            this.bounds.minY = point.y;

            this.first = false;
        } else {
            // else-if is enough because a point cannot exceed max and undercut min at once; (0,0),
            // (4,1), (2,3) give x 0..4 and y 0..3.
            if (point.x > bounds.maxX) 
            {
                bounds.maxX = point.x;
            } 
            else if (point.x < bounds.minX) 
            {
                bounds.minX = point.x;
            }

            if (point.y > bounds.maxY) 
            {
                bounds.maxY = point.y;
            } 
            else if (point.y < bounds.minY) 
            {
            	bounds.minY = point.y;
            }
        }

        this.points.add(point);

        if(this.points.size() > 1) {
            LineSegment edge = new LineSegment(this.points.get(this.points.size()-2), point);
            this.edges.add(edge);
        }

        return this;
    }

    public final PolygonBuilder close () {
        this.validate();

        LineSegment edge = new LineSegment(
            this.points.get(this.points.size()-1),
            this.points.get(0)
        );

        this.edges.add(edge);
        this.closed = true;

        return this;
    }

    public final Polygon build () {
        this.validate();

        if (!this.closed) {
            this.close();
        }

        return new Polygon ( this.edges, this.bounds );
    }

    private void validate () {
        if (this.points.size() < 3) {
            throw new RuntimeException ("Polygon must have at least 3 points");
        }
    }
}
