/*
 * Runs the steps of Dijkstra's search over a graph's nodes and edges, costed by each edge's
 * baseCost. The constructor leaves the public visited, frontier, predecessors and distances
 * collections null, so a caller must assign them and drive the loop, for example: take minNode of
 * the frontier, mark it visited, relax it, then read the route with pathTo. Nodes are matched with
 * GeoNode.equals, not identity.
 */
package com.drameto.taiwanfreewaycamviewer.camera.routing.path;

import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.Edge;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.Graph;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShortestPathFinder {

    private final List<GeoNode> nodes;
    private final List<Edge> edges;
    public Set<GeoNode> visited;
    public Set<GeoNode> frontier;
    public Map<GeoNode, GeoNode> predecessors;
    public Map<GeoNode, Integer> distances;

    public ShortestPathFinder(Graph graph) {
        // create a copy of the lists so that we can operate on them
        this.nodes = new ArrayList<>(graph.nodes);
        this.edges = new ArrayList<>(graph.edges);
    }


    public final void relax(GeoNode node) {
        List<GeoNode> adjacentNodes = new ArrayList<>();
        // Scans every edge, so each call costs time linear in the edge count.
        for (Edge edge : edges) {
            if (edge.from.equals(node)) {
                if (!visited.contains(edge.to)) {
                    adjacentNodes.add(edge.to);
                }
            }
        }

        for (GeoNode target : adjacentNodes) {
            // Example: node at distance 5, edge cost 3, target known at 10; 8 is smaller, so
            // target gets distance 8, predecessor node, and joins the frontier.
            if (distanceTo(target) > distanceTo(node) + edgeWeight(node, target)) {
                distances.put(target, distanceTo(node) + edgeWeight(node, target));
                predecessors.put(target, node);
                frontier.add(target);
            }
        }
    }

    private int edgeWeight(GeoNode node, GeoNode target) {
        for (Edge edge : edges) {
            if (edge.from.equals(node) && edge.to.equals(target)) {
                return edge.baseCost;
            }
        }
        // Unreachable from relax, since each target there came from an edge leaving node; with
        // parallel edges the first listed one's cost wins.
        throw new RuntimeException("Should not happen");
    }

    public final GeoNode minNode(Set<GeoNode> nodes) {
        GeoNode minimum = null;
        for (GeoNode newMinimum : nodes) {
            if (minimum == null) {
                minimum = newMinimum;
            } else if (distanceTo(newMinimum) < distanceTo(minimum)) {
                minimum = newMinimum;
            }
        }
        return minimum;
    }

    // If there is no known distance to n (n has not been seen yet), the
    // distance is Integer.MAX_VALUE
    private int distanceTo(GeoNode n) {
        Integer d = distances.get(n);
        return d == null ? Integer.MAX_VALUE : d;
    }

    public final LinkedList<GeoNode> pathTo(GeoNode node) {
        LinkedList<GeoNode> path = new LinkedList<>();
        GeoNode endNode = node;
        // Null both for unreached nodes and for the source, which has no predecessor.
        if (predecessors.get(endNode) == null) {
            path = null;
        } else {
            path.add(endNode);
            while (predecessors.get(endNode) != null) {
                GeoNode prec = predecessors.get(endNode);
                path.add(prec);
                endNode = prec;
            }
            Collections.reverse(path);
        }
        return path;
    }
}
