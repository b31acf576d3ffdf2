// Stand-in for android-maps-utils' clustering (its real builds need the real Google Maps): puts
// one marker on the map per cluster drawn as a cluster, and one per item otherwise.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private final GoogleMap map;
    public final MarkerManager.Collection clusterMarkers = new MarkerManager.Collection();
    private final List<Marker> itemMarkers = new ArrayList<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() > 4;
    }

    public void removeMarkers() {
        for (Marker marker : clusterMarkers.getMarkers()) {
            map.markers.remove(marker);
        }
        for (Marker marker : itemMarkers) {
            map.markers.remove(marker);
        }
        clusterMarkers.clear();
        itemMarkers.clear();
    }

    /**
     * Removes and redraws every marker at once on the calling thread, unlike android-maps-utils,
     * which renders in the background and animates changes.
     */
    public void render(Collection<Cluster<T>> clusters) {
        removeMarkers();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                // A cluster marker gets the map's default pin unless onBeforeClusterRendered sets
                // an icon, whereas android-maps-utils draws a bubble showing the count.
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                clusterMarkers.add(map.addMarker(options));
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    itemMarkers.add(map.addMarker(options));
                }
            }
        }
    }
}
