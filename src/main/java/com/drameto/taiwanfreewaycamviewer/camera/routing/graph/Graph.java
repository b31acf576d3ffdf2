package com.drameto.taiwanfreewaycamviewer.camera.routing.graph;

import java.util.List;

public final class Graph {

    public final List<GeoNode> nodes;
    public final List<Edge> edges;

    /**
     * The Graph constructor
     *
     * @param nodes a list of vertices
     * @param edges a list of edges
     */
    public Graph(List<GeoNode> nodes, List<Edge> edges) {
        this.nodes = nodes;
        this.edges = edges;
    }


}
