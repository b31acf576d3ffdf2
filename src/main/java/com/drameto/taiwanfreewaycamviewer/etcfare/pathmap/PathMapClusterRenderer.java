/*
 * Supplies the marker icons for the path map's stations and clusters; MapReadyCallback registers
 * it as the cluster manager's renderer.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.pathmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;

import java.util.Collection;

/**
 * Renders each path node as a text icon with its place and name, and each cluster as
 * an icon showing the number of nodes it holds.
 */
public final class PathMapClusterRenderer extends DefaultClusterRenderer<PathMapItem> {
    /**
     * Used to create a new icon generator on each render.
     */
    private Context context;
    private IconGenerator iconGenerator;
    private IconGenerator clusterIconGenerator;

    @Override
    protected final void onBeforeClusterItemRendered(PathMapItem item, MarkerOptions markerOptions) {
        PathMapItem pathItem = (PathMapItem) item;
        super.onBeforeClusterItemRendered(pathItem, markerOptions);
        GeoNode geoNode = pathItem.fareInfo;
        // An item without a GeoNode keeps the default marker icon set by the superclass.
        if (geoNode != null) {
            IconGenerator iconGenerator = new IconGenerator(this.context);
            iconGenerator.setStyle(IconGenerator.STYLE_GREEN);

            // Puts the place name on the first line and the station name on the second, padded
            // with spaces.
            String title = geoNode.placeName + "\n " + geoNode.name + " ";

            Bitmap iconBitmap = iconGenerator.makeIcon(title);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconBitmap));
        }
    }

    public PathMapClusterRenderer(Context context, GoogleMap map, ClusterManager<PathMapItem> clusterManager) {
        super(context, map, clusterManager);

        iconGenerator = new IconGenerator(context);
        clusterIconGenerator = new IconGenerator(context);
        this.context = context;
    }

    @Override
    protected final void onBeforeClusterRendered(Cluster<PathMapItem> cluster, MarkerOptions markerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions);

        String countString;
        int camCount = 0;

        Collection<PathMapItem> items = cluster.getItems();

        // Counts only items that carry a GeoNode. A cluster where no item has one is labeled "-";
        // otherwise the count is shown with a space on each side, for example " 5 ".
        for (PathMapItem item : items) {
            if(item.fareInfo != null) {
                camCount++;
            }
        }

        if(camCount > 0) {
            countString = String.format(" %d ", camCount);
        }else{
            countString = "-";
        }

        // Each cluster gets a new generator in white style, which sets clusters apart from the
        // green station icons.
        IconGenerator iconGenerator = new IconGenerator(this.context);
        iconGenerator.setStyle(IconGenerator.STYLE_WHITE);

        Bitmap iconBitmap = iconGenerator.makeIcon(countString);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconBitmap));
    }

    @Override
    protected final boolean shouldRenderAsCluster(Cluster<PathMapItem> cluster) {
        // Only clusters of more than three items are drawn as clusters.
        return (cluster != null) && (cluster.getSize() > 3) && (cluster.getSize() > 1);
    }
}
