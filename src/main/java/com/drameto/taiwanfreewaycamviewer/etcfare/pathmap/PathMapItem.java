/*
 * Wraps a route station as a cluster item whose map position is fixed when the item is created.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.pathmap;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;

public final class PathMapItem implements ClusterItem {
    private LatLng mPosition;
    GeoNode fareInfo;

    public PathMapItem(GeoNode fareInfo) {
        this.fareInfo = fareInfo;
        // A null node is placed at latitude 0, longitude 0.
        if (fareInfo == null)
            mPosition = new LatLng(0, 0);
        else
            mPosition = fareInfo.toLatLng();
    }

    @Override
    public final LatLng getPosition() {
        return mPosition;
    }
}
