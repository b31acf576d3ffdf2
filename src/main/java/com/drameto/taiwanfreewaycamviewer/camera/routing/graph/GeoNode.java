package com.drameto.taiwanfreewaycamviewer.camera.routing.graph;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

/**
 * A Graph's vertex
 */

public final class GeoNode implements Serializable, Cloneable {
    private String key;
    public String roadId;
    public String placeName;
    public String name;
    public int type;
    public double latitude;
    public double longitude;
    public int direction;
    public long timestamp;


    /**
     * The Graph's vertex constructor
     *@param  key the string key to a specific vertex
     * @param name    the name of the vertex
     *
     */
    public GeoNode(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public final LatLng toLatLng() {
        return new LatLng(latitude / 1E6, longitude / 1E6);
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = 1;
        // From the fields that equals compares, so equal nodes share a hash.
        result = prime * result + type;
        result = prime * result + ((roadId == null) ? 0 : roadId.hashCode());
        result = prime * result + direction;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj instanceof GeoNode) {
            GeoNode other = (GeoNode) obj;
            return other.type == type && other.roadId.equals(roadId) && other.direction == direction;
        } else {
            return false;
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException{
        return super.clone();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
