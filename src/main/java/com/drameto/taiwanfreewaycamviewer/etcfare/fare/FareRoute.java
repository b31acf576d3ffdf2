/*
 * Serializable holder for one fare route. It stores start and end nodes with their indices, and
 * two HashMaps keyed by FareType: one of station lists and one of EtcFare lists.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.fare;

import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class FareRoute implements Serializable {
    
    public int startIndex = 0;
    public int endIndex = 0;
    
    public GeoNode start = null;    //起點
    public GeoNode end = null;
    public HashMap<FareType, ArrayList<GeoNode>> stationsByType = new HashMap<FareType, ArrayList<GeoNode>>();
    public HashMap<FareType, ArrayList<EtcFare>> pathsByType = new HashMap<FareType, ArrayList<EtcFare>>();
    
}
