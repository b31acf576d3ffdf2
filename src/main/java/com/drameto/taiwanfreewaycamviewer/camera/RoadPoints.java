/*
 * Describes one road by name, code, position, enabled flag and colour, and fills its GeoNode
 * points by parsing an encoded string.
 */
package com.drameto.taiwanfreewaycamviewer.camera;

import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class RoadPoints implements Serializable
{
    public String name;
    public String code;
    int ordinal = -1;
    public int position;
    public int color = 0xff000000;
    boolean enabled;
    public List<GeoNode> points;
    int count;

    public RoadPoints() {
    }

    public RoadPoints(final String name, final String code, final int position, final boolean enabled) {
        this.name = name;
        this.code = code;
        this.position = position;
        this.enabled = enabled;
    }

    /**
     * Parses semicolon-separated "name,direction,latitude,longitude" records whose numbers
     * are stored with fixed offsets. Malformed records are skipped.
     *
     * @param data the encoded records
     */
    public final void parsePoints(String data) {
        // Each call discards earlier points; an empty string yields one empty record, which
        // throws, so points ends up empty.
        points = new ArrayList<>();
        String pairs[] = data.split(Pattern.quote(";"));
        for(String pair:pairs){
            try {
                String data3[] = pair.split(Pattern.quote(","));
                GeoNode node = new GeoNode("0",data3[0]);
                // A record with fewer than four fields or a non-numeric field throws here or below
                // and is dropped by the empty catch.
                node.direction = (Integer.valueOf(data3[1])-1000000-5988);
                double lat =(Double.valueOf(data3[2])-1.1E8)-5938;
                // Coordinates end up in millionths of a degree, since GeoNode.toLatLng divides
                // them by a million.
                double lng =(Double.valueOf(data3[3])-1.1E8)-3859;
                node.latitude = lat;
                node.longitude = lng;
                points.add(node);
            }catch (Exception ex){}
        }
    }

}
