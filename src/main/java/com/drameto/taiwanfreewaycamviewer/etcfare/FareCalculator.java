package com.drameto.taiwanfreewaycamviewer.etcfare;

import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.camera.routing.path.ShortestPathFinder;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.Edge;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.Graph;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.EtcFare;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareRoute;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public final class FareCalculator {

    /**
     * Each endpoint's type is used as an index into RoadRegistry.cameras. Null is returned if
     * either endpoint is null, the index is out of range, or the camera there is null.
     */
    public static FareRoute computeFare(GeoNode geoNode, GeoNode geoNode2) {
        if (geoNode == null || geoNode2 == null) {
            return null;
        }
        int i = geoNode.type;
        int i2 = geoNode2.type;
        if (RoadRegistry.cameras == null || i < 0 || i >= RoadRegistry.cameras.size() || i2 < 0 || i2 >= RoadRegistry.cameras.size()) {
            return null;
        }
        GeoNode geoNode3 = RoadRegistry.cameras.get(i);
        GeoNode geoNode4 = RoadRegistry.cameras.get(i2);
        if (geoNode3 == null || geoNode4 == null) {
            return null;
        }
        FareRoute fareRoute = new FareRoute();
        fareRoute.startIndex = i;
        fareRoute.endIndex = i2;
        fareRoute.start = geoNode3;
        fareRoute.end = geoNode4;
        // Every fare type gets its own route and step list. An entry may be null when no route
        // exists or the route has fewer than two nodes.
        for (FareType fareType : FareType.values()) {
            ArrayList<GeoNode> route = findRoute(geoNode3, geoNode4, fareType);
            fareRoute.stationsByType.put(fareType, route);
            ArrayList<EtcFare> buildFareSteps = buildFareSteps(route, fareType);
            fareRoute.pathsByType.put(fareType, buildFareSteps);
        }
        return fareRoute;
    }

    private static ArrayList<GeoNode> findRoute(GeoNode geoNode, GeoNode geoNode2, FareType fareType) {
        Graph graph;
        LinkedList<GeoNode> linkedList;
        if (geoNode == null || geoNode2 == null) {
            return null;
        }
        // METER routes over links and PRICE over timedLinks. Any other type gets no graph and
        // yields null.
        switch (fareType) {
            case METER:
                graph = new Graph(RoadRegistry.cameras, RoadRegistry.links);
                break;
            case PRICE:
                graph = new Graph(RoadRegistry.cameras, RoadRegistry.timedLinks);
                break;
            default:
                graph = null;
                break;
        }
        if (graph == null) {
            return null;
        }
        ShortestPathFinder pathFinder = new ShortestPathFinder(graph);
        // Fresh sets and maps are installed on each call, so no state from an earlier search
        // carries over.
        pathFinder.visited = new HashSet<>();
        pathFinder.frontier = new HashSet<>();
        pathFinder.distances = new HashMap<>();
        pathFinder.predecessors = new HashMap<>();
        // The start node is the only seed, at distance 0.
        pathFinder.distances.put(geoNode, 0);
        pathFinder.frontier.add(geoNode);
        // Settle the closest unsettled node and relax its neighbours until none remain
        while (pathFinder.frontier.size() > 0) {
            GeoNode closest = pathFinder.minNode(pathFinder.frontier);
            pathFinder.visited.add(closest);
            pathFinder.frontier.remove(closest);
            pathFinder.relax(closest);
        }
        linkedList = pathFinder.pathTo(geoNode2);
        if (linkedList == null) {
            return null;
        }
        return new ArrayList<>(linkedList);
    }

    /**
     * Only adjacent repeats are dropped, so [A, A, B, A] becomes [A, B, A]. A null list or one
     * with fewer than two items is returned as the same instance.
     */
    public static ArrayList<GeoNode> removeConsecutiveDuplicates(ArrayList<GeoNode> arrayList) {
        if (arrayList == null || arrayList.size() < 2) {
            return arrayList;
        }
        ArrayList<GeoNode> arrayList2 = new ArrayList<>();
        GeoNode geoNode = null;
        Iterator<GeoNode> it = arrayList.iterator();
        while (it.hasNext()) {
            GeoNode next = it.next();
            if (!next.equals(geoNode)) {
                arrayList2.add(next);
            }
            geoNode = arrayList2.size() > 0 ? arrayList2.get(arrayList2.size() - 1) : geoNode;
        }
        return arrayList2;
    }

    /**
     * Joins the shortest route between each consecutive pair of stops. Pairs with no route are
     * skipped. Fewer than two stops gives null.
     */
    public static ArrayList<GeoNode> collectSegmentRoutes(ArrayList<GeoNode> arrayList, FareType fareType) {
        if (arrayList.size() < 2) {
            return null;
        }
        ArrayList<GeoNode> removeConsecutiveDuplicates = removeConsecutiveDuplicates(arrayList);
        ArrayList arrayList2 = new ArrayList();
        GeoNode geoNode = null;
        Iterator<GeoNode> it = removeConsecutiveDuplicates.iterator();
        while (true) {
            GeoNode geoNode2 = geoNode;
            if (!it.hasNext()) {
                // Each joined route repeats the previous one's last node. For example, [A, x, B] +
                // [B, y, C] gives [A, x, B, B, y, C], and this pass reduces it to [A, x, B, y, C].
                return removeConsecutiveDuplicates(arrayList2);
            }
            geoNode = it.next();
            if (geoNode2 != null && geoNode != null) {
                ArrayList<GeoNode> findRoute = findRoute(geoNode2, geoNode, fareType);
                if (findRoute != null) {
                    arrayList2.addAll(findRoute);
                }
            }
        }
    }

    /**
     * Builds one step per matching edge between consecutive nodes, each holding the cumulative
     * totals so far. It returns an empty list if no edge matches.
     */
    public static ArrayList<EtcFare> buildFareSteps(ArrayList<GeoNode> arrayList, FareType fareType) {
        ArrayList<EtcFare> arrayList2 = new ArrayList<>();
        ArrayList<Edge> arrayList3 = fareType == FareType.METER ? RoadRegistry.links : fareType == FareType.PRICE ? RoadRegistry.timedLinks : null;
        if (arrayList == null) {
            return null;
        }
        if (arrayList.size() < 2) {
            return null;
        }
        EtcFare etcFare = new EtcFare();
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < arrayList.size() - 1; i3++) {
            GeoNode geoNode = arrayList.get(i3);
            GeoNode geoNode2 = arrayList.get(i3 + 1);
            Iterator<Edge> it = arrayList3.iterator();
            // The scan does not stop at the first match, so every edge matching the pair adds its
            // own step.
            while (true) {
                if (it.hasNext()) {
                    Edge next = it.next();
                    if (geoNode.equals(next.from) && geoNode2.equals(next.to)) {
                        int i4 = next.weight;
                        int i5 = i + i4;
                        EtcFare etcFare2 = new EtcFare();
                        etcFare2.speedCost = next.speedCost;
                        etcFare2.timeCost = next.timeCost;
                        etcFare2.distanceCost = next.distanceCost;
                        etcFare2.distance = i4;
                        // Only a segment between two nodes of the same listed route with a nonzero cost is charged
                        if (!geoNode.roadId.equals(geoNode2.roadId) || (!geoNode.roadId.equals("86bc43e556b1df283839f053eb02e2bb") && !geoNode.roadId.equals("2a1391aa8437def77df9449ac8391726") && !geoNode.roadId.equals("abee0c793b3b1ded0e9b48057599957b") && !geoNode.roadId.equals("26b526fee0964a6b3025c317b54b937b") && !geoNode.roadId.equals("ba7d0834d23b91504bed685901dc3ac5"))) {
                            // Uncharged segments carry the previous totals forward unchanged, so
                            // the totals stay cumulative.
                            etcFare2.totalSpeedCost = etcFare.totalSpeedCost;
                            etcFare2.totalTimeCost = etcFare.totalTimeCost;
                            etcFare2.totalDistanceCost = etcFare.totalDistanceCost;
                        } else if (next.speedCost != 0) {
                            i2 += i4;
                            etcFare2.chargedDistance = i4;
                            etcFare2.totalSpeedCost = etcFare.totalSpeedCost + next.speedCost;
                            etcFare2.totalTimeCost = etcFare.totalTimeCost + next.timeCost;
                            etcFare2.totalDistanceCost = etcFare.totalDistanceCost + next.distanceCost;
                        } else {
                            etcFare2.totalSpeedCost = etcFare.totalSpeedCost;
                            etcFare2.totalTimeCost = etcFare.totalTimeCost;
                            etcFare2.totalDistanceCost = etcFare.totalDistanceCost;
                        }
                        // totalDistance counts every segment, while totalChargedDistance counts
                        // only charged ones. For example, a charged 5 followed by an uncharged 3
                        // gives totals of 5 then 8, and charged totals of 5 then 5.
                        etcFare2.totalDistance = i5;
                        etcFare2.totalChargedDistance = i2;
                        etcFare = etcFare2;
                        i = i5;
                        arrayList2.add(etcFare2);
                    }
                } else {
                    break;
                }
            }
        }
        return arrayList2;
    }
}
