package com.drameto.taiwanfreewaycamviewer.camera.routing.graph;

/**
 * A Graph's edge
 */
public final class Edge {

    private final String label;

    public final GeoNode from;
    public final GeoNode to;
    public final int baseCost;
    public int weight;
    public int speedCost;

    public int timeCost;

    public int distanceCost;

    /**
     * @param label    the edge label
     * @param from     the start point
     * @param to       the end point
     * @param weight   a mutable weight
     * @param baseCost the cost used for path finding
     */
    public Edge(String label, GeoNode from, GeoNode to, int weight, int baseCost) {
        this.label = label;
        this.from = from;
        this.to = to;
        this.weight = weight;
        this.baseCost = baseCost;
    }

    public final void setCosts(int speedCost, int timeCost, int distanceCost) {
        this.speedCost = speedCost;
        this.timeCost = timeCost;
        this.distanceCost = distanceCost;
    }

    @Override
    public final String toString() {
        return from + " " + to;
    }
}
