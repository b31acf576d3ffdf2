package com.drameto.taiwanfreewaycamviewer.etcfare.fare;

import java.io.Serializable;

/**
 * One leg of a fare route, with the totals of the route up to its end. Distances are in tenths of
 * a kilometre and fares in tenths of a dollar; the three fares are for cars, buses and trucks.
 */
public class EtcFare implements Serializable {
    public int distance;
    public int chargedDistance;
    public int speedCost;
    public int timeCost;
    public int distanceCost;
    public int totalDistance;
    public int totalChargedDistance;
    public int totalSpeedCost;
    public int totalTimeCost;
    public int totalDistanceCost;
}
