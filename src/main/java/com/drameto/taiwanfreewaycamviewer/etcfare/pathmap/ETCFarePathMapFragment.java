/*
 * Draws one fare route type on a Google map, with the stations as clustered text markers and the
 * road between them as polylines colored per road. The map arrives asynchronously, and
 * MapReadyCallback stores it together with a new cluster manager in the package-visible fields.
 * setFareData and that callback both call drawPaths, so the route is drawn only once both the map
 * and the fare data are present. boundsBuilder is shared with MapLoadedCallback, which frames the
 * camera on the included stations, and MarkerClickListener handles taps.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.pathmap;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.ClusterManager;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.Marker;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.Layout;
import com.drameto.taiwanfreewaycamviewer.etcfare.ViewIds;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareRoute;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareType;
import com.drameto.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ETCFarePathMapFragment extends BaseFragment {
    final private static String TAG = ETCFarePathMapFragment.class.getSimpleName();

    Activity activity;
    private View rootView;
    /**
     * Set by MapReadyCallback and null until then; drawPaths does nothing while this or
     * clusterManager is null.
     */
    GoogleMap map;
    ClusterManager<PathMapItem> clusterManager;

    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    private ArrayList<Marker> items = new ArrayList<>();

    /**
     * Kept so drawPaths can run later and so PathMapPagerAdapter can copy them to a restored
     * fragment; calcType selects which station list of fareResult is drawn.
     */
    FareRoute fareResult;
    FareType calcType;

    public ETCFarePathMapFragment() {
        super();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = activity;
    }

    /**
     * Shared by every instance and built once in MapReadyCallback, so each new map starts from the
     * same position.
     */
    static CameraPosition defaultCamera = null;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(Layout.fragment_etc_fare_path_map, null);

        if (rootView != null) {
            // The map is a child fragment in this layout; the callback is requested only when that
            // fragment is found and added, otherwise map stays null and nothing is drawn.
            SupportMapFragment mf = (SupportMapFragment) getChildFragmentManager().findFragmentById(ViewIds.map);
            if (mf != null && mf.isAdded()) {
                mf.getMapAsync(new MapReadyCallback(this));
            }
        }

        return rootView;
    }

    public final void setFareData(FareRoute result, FareType type) {
        this.fareResult = result;
        this.calcType = type;

        // A null result is stored but not drawn.
        if (this.fareResult != null) {
            drawPaths();
        }
    }

    final void drawPaths() {
        if (map != null && clusterManager != null) {
            // Everything is rebuilt from scratch: the map and the cluster items are cleared first
            // so that a redraw does not stack old lines and markers.
            map.clear();

            // Remove the previous cluster items
            clusterManager.clearItems();

            if (fareResult != null) {
                if (fareResult.stationsByType != null) {
                    List<PathMapItem> items = new ArrayList<>();

                    ArrayList<GeoNode> fareNodes = fareResult.stationsByType.get(calcType);
                    if (fareNodes != null) {
                        PolylineOptions po = null;

                        String roadId = null;
                        String firstRoadId = null;

                        // A new polyline starts whenever roadId changes, and the previous one is
                        // drawn in its road's color; nodes with a null roadId join the current
                        // line. For roads A, A, B, B this gives an A line of two points and a B
                        // line of two points, and the last A point is not joined to the first B
                        // point. Nodes before the first non-null roadId get no line, but they
                        // still get a marker and extend the bounds.
                        for (GeoNode node : fareNodes) {
                            if (node != null) {
                                roadId = node.roadId;
                                if (roadId != null && !roadId.equals(firstRoadId)) {
                                    if (firstRoadId != null && !firstRoadId.equals(roadId)) {
                                        if (po != null) {
                                            po.color(RoadRegistry.findRoute(firstRoadId).color);
                                            po.width(10);
                                            map.addPolyline(po);
                                        }
                                    }

                                    po = new PolylineOptions();
                                    firstRoadId = roadId;
                                }

                                LatLng latLng = node.toLatLng();

                                if (po != null)
                                    po.add(latLng);

                                // Extend the bounds by this point. boundsBuilder is never reset in this
                                // method, so each redraw can only widen the bounds.
                                boundsBuilder.include(latLng);

                                items.add(new PathMapItem(node));
                            }
                        }

                        // Flushes the last segment, colored by its own road, firstRoadId.
                        if (po != null) {
                            po.color(RoadRegistry.findRoute(firstRoadId).color);
                            po.width(10);
                            map.addPolyline(po);
                        }

                        if (clusterManager != null) {
                            // Markers appear only after cluster(), which runs the renderer over
                            // the new items.
                            clusterManager.addItems(items);
                            clusterManager.cluster();
                        }

                        // Both listeners are registered again on every draw.
                        MapLoadedCallback loadedCallback = new MapLoadedCallback(this);
                        map.setOnMapLoadedCallback(loadedCallback);

                        MarkerClickListener clickListener = new MarkerClickListener(this);
                        map.setOnMarkerClickListener(clickListener);
                    }
                }
            }
        }
    }
}
