package com.drameto.taiwanfreewaycamviewer.etcfare.pathmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;

import java.util.Collection;

/**
 * Renders each path node as a text icon with its place and name, and each cluster as
 * an icon showing the number of nodes it holds.
 */
public final class PathMapClusterRenderer extends com.google.maps.android.a.b.b_2 {
    private Context context;
    private com.google.maps.android.ui.b_2 iconGenerator;
    private com.google.maps.android.ui.b_2 clusterIconGenerator;

    @Override
    protected final void a(com.google.maps.android.a.b_2 item, MarkerOptions markerOptions) {
        // The cast relies on the cluster manager holding only PathMapItem objects, which drawPaths
        // supplies.
        PathMapItem pathItem = (PathMapItem) item;
        super.a(pathItem, markerOptions);
        GeoNode geoNode = pathItem.fareInfo;
        // Items without a GeoNode keep the marker options set by super.
        if (geoNode != null) {
            com.google.maps.android.ui.b_2 iconGenerator = new com.google.maps.android.ui.b_2(this.context);
            iconGenerator.a(5);

            // Two-line label: the place name, then the station name padded with spaces.
            String title = geoNode.placeName + "\n " + geoNode.name + " ";

            Bitmap iconBitmap = iconGenerator.a(title);
            markerOptions.d = com.google.android.gms.maps.model.b_2.a(iconBitmap);
        }
    }

    public PathMapClusterRenderer(Context context, GoogleMap map, com.google.maps.android.a.c clusterManager) {
        super(context, map, clusterManager);

        iconGenerator = new com.google.maps.android.ui.b_2(context);
        clusterIconGenerator = new com.google.maps.android.ui.b_2(context);
        this.context = context;
    }

    @Override
    protected final void a(com.google.maps.android.a.a_2 cluster, MarkerOptions markerOptions) {
        super.a(cluster, markerOptions);

        String countString;
        // Counts only items with a GeoNode. Five items with one null node show " 4 ", and a
        // cluster of only null nodes shows "-".
        int camCount = 0;

        Collection<PathMapItem> items = cluster.b();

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

        com.google.maps.android.ui.b_2 iconGenerator = new com.google.maps.android.ui.b_2(this.context);
        iconGenerator.a(2);

        Bitmap iconBitmap = iconGenerator.a(countString);
        markerOptions.d = com.google.android.gms.maps.model.b_2.a(iconBitmap);
    }

    @Override
    protected final boolean a(com.google.maps.android.a.a_2 cluster) {
        // Only clusters of more than three items are drawn as clusters.
        return (cluster != null) && (cluster.c() > 3) && (cluster.c() > 1);
    }
}
