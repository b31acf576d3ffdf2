/*
 * Works out ETC fares between two freeway camera nodes. computeFare resolves both endpoints from
 * RoadRegistry.cameras, then, for each FareType, finds a shortest route with findRoute and turns
 * it into per-segment fare steps with buildFareSteps. METER routes and fares use
 * RoadRegistry.links; PRICE uses RoadRegistry.timedLinks. collectSegmentRoutes and
 * removeConsecutiveDuplicates build one route through several stops. No state is kept between
 * calls; every route search builds a new Graph from the registry.
 */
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
     * Returns null if either node is missing, the registry is unset, or either node's type is not
     * a valid index into the camera list.
     */
    public static FareRoute computeFare(GeoNode from, GeoNode to) {
        if (from == null || to == null) {
            return null;
        }
        // The node's type field is used as its index into RoadRegistry.cameras, and the registry
        // entries replace the passed nodes.
        int startIndex = from.type;
        int endIndex = to.type;
        if (RoadRegistry.cameras == null || startIndex < 0 || startIndex >= RoadRegistry.cameras.size() || endIndex < 0 || endIndex >= RoadRegistry.cameras.size()) {
            return null;
        }
        GeoNode start = RoadRegistry.cameras.get(startIndex);
        GeoNode end = RoadRegistry.cameras.get(endIndex);
        if (start == null || end == null) {
            return null;
        }
        FareRoute fareRoute = new FareRoute();
        fareRoute.startIndex = startIndex;
        fareRoute.endIndex = endIndex;
        fareRoute.start = start;
        fareRoute.end = end;
        // A type with no route stores null in both maps, because buildFareSteps returns null for a
        // null route.
        for (FareType fareType : FareType.values()) {
            ArrayList<GeoNode> route = findRoute(start, end, fareType);
            fareRoute.stationsByType.put(fareType, route);
            ArrayList<EtcFare> steps = buildFareSteps(route, fareType);
            fareRoute.pathsByType.put(fareType, steps);
        }
        return fareRoute;
    }

    /**
     * Builds a fresh graph for the fare type and runs a full search from the start node, so every
     * node reachable from it is settled before the path is read. Returns null for a type with no
     * edge list or when pathTo finds no path.
     */
    private static ArrayList<GeoNode> findRoute(GeoNode from, GeoNode to, FareType fareType) {
        Graph graph;
        LinkedList<GeoNode> path;
        if (from == null || to == null) {
            return null;
        }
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
        // The search state is replaced before each run, so distances and predecessors from an
        // earlier search cannot leak into this one.
        pathFinder.visited = new HashSet<>();
        pathFinder.frontier = new HashSet<>();
        pathFinder.distances = new HashMap<>();
        pathFinder.predecessors = new HashMap<>();
        pathFinder.distances.put(from, 0);
        pathFinder.frontier.add(from);
        // Settle the closest unsettled node and relax its neighbours until none remain
        while (pathFinder.frontier.size() > 0) {
            GeoNode closest = pathFinder.minNode(pathFinder.frontier);
            pathFinder.visited.add(closest);
            pathFinder.frontier.remove(closest);
            pathFinder.relax(closest);
        }
        path = pathFinder.pathTo(to);
        if (path == null) {
            return null;
        }
        return new ArrayList<>(path);
    }

    /**
     * Collapses each run of equal adjacent nodes to one, so [A, A, B, A] becomes [A, B, A]; equal
     * nodes that are not adjacent stay. Null or lists shorter than two come back as the same list
     * object.
     */
    public static ArrayList<GeoNode> removeConsecutiveDuplicates(ArrayList<GeoNode> nodes) {
        if (nodes == null || nodes.size() < 2) {
            return nodes;
        }
        ArrayList<GeoNode> result = new ArrayList<>();
        GeoNode last = null;
        Iterator<GeoNode> it = nodes.iterator();
        while (it.hasNext()) {
            GeoNode next = it.next();
            if (!next.equals(last)) {
                result.add(next);
            }
            // last always ends up as the most recently kept node, which equals next whether or not
            // next was added.
            last = result.size() > 0 ? result.get(result.size() - 1) : last;
        }
        return result;
    }

    /**
     * Joins the routes between each pair of consecutive distinct stops into one route. Returns
     * null for fewer than two stops.
     */
    public static ArrayList<GeoNode> collectSegmentRoutes(ArrayList<GeoNode> stops, FareType fareType) {
        if (stops.size() < 2) {
            return null;
        }
        ArrayList<GeoNode> distinctStops = removeConsecutiveDuplicates(stops);
        ArrayList<GeoNode> route = new ArrayList<>();
        GeoNode stop = null;
        Iterator<GeoNode> it = distinctStops.iterator();
        while (true) {
            GeoNode previous = stop;
            if (!it.hasNext()) {
                // Adjacent segments share their joining stop, so A to B as [A, X, B] and B to C as
                // [B, C] concatenate to [A, X, B, B, C]. This final pass turns that into [A, X, B,
                // C].
                return removeConsecutiveDuplicates(route);
            }
            stop = it.next();
            if (previous != null && stop != null) {
                ArrayList<GeoNode> segment = findRoute(previous, stop, fareType);
                // A pair with no path is skipped, so the route jumps straight to the next segment
                // that has one.
                if (segment != null) {
                    route.addAll(segment);
                }
            }
        }
    }

    /**
     * Returns one fare step per edge that matches a consecutive node pair, carrying running totals
     * forward. A pair with no matching edge adds no step, and a pair matched by several edges adds
     * several. Returns null for a null list or fewer than two nodes.
     */
    public static ArrayList<EtcFare> buildFareSteps(ArrayList<GeoNode> nodes, FareType fareType) {
        ArrayList<EtcFare> steps = new ArrayList<>();
        ArrayList<Edge> edges = fareType == FareType.METER ? RoadRegistry.links : fareType == FareType.PRICE ? RoadRegistry.timedLinks : null;
        if (nodes == null) {
            return null;
        }
        if (nodes.size() < 2) {
            return null;
        }
        // Starts from a new EtcFare, so the first step's running totals build on what a new
        // EtcFare holds.
        EtcFare previous = new EtcFare();
        int totalDistance = 0;
        int totalChargedDistance = 0;
        for (int index = 0; index < nodes.size() - 1; index++) {
            GeoNode from = nodes.get(index);
            GeoNode to = nodes.get(index + 1);
            Iterator<Edge> it = edges.iterator();
            while (true) {
                if (it.hasNext()) {
                    Edge edge = it.next();
                    if (from.equals(edge.from) && to.equals(edge.to)) {
                        int distance = edge.weight;
                        // totalDistance counts every matched edge, charged or not.
                        int newTotalDistance = totalDistance + distance;
                        EtcFare step = new EtcFare();
                        step.speedCost = edge.speedCost;
                        step.timeCost = edge.timeCost;
                        step.distanceCost = edge.distanceCost;
                        step.distance = distance;
                        // Only a segment between two nodes of the same listed route with a nonzero cost is charged
                        if (!from.roadId.equals(to.roadId) || (!from.roadId.equals("86bc43e556b1df283839f053eb02e2bb") && !from.roadId.equals("2a1391aa8437def77df9449ac8391726") && !from.roadId.equals("abee0c793b3b1ded0e9b48057599957b") && !from.roadId.equals("26b526fee0964a6b3025c317b54b937b") && !from.roadId.equals("ba7d0834d23b91504bed685901dc3ac5"))) {
                            // An uncharged segment carries the previous totals forward unchanged.
                            step.totalSpeedCost = previous.totalSpeedCost;
                            step.totalTimeCost = previous.totalTimeCost;
                            step.totalDistanceCost = previous.totalDistanceCost;
                        } else if (edge.speedCost != 0) {
                            // With two edges of weight 5 and 3 where only the first is charged,
                            // totalDistance goes 5 then 8 and totalChargedDistance stays 5 for
                            // both.
                            totalChargedDistance += distance;
                            step.chargedDistance = distance;
                            step.totalSpeedCost = previous.totalSpeedCost + edge.speedCost;
                            step.totalTimeCost = previous.totalTimeCost + edge.timeCost;
                            step.totalDistanceCost = previous.totalDistanceCost + edge.distanceCost;
                        } else {
                            step.totalSpeedCost = previous.totalSpeedCost;
                            step.totalTimeCost = previous.totalTimeCost;
                            step.totalDistanceCost = previous.totalDistanceCost;
                        }
                        step.totalDistance = newTotalDistance;
                        step.totalChargedDistance = totalChargedDistance;
                        previous = step;
                        totalDistance = newTotalDistance;
                        steps.add(step);
                    }
                } else {
                    break;
                }
            }
        }
        return steps;
    }
}
