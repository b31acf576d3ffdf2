/*
 * Menu resource ids as int constants; LocationTrackShowMapActivity inflates
 * location_tracker_show_map from this class.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

public final class MenuResources {
    public static final int location_tracker = 2131755011;
    public static final int location_tracker_show_map;

    static {
        location_tracker_show_map = 2131755012;
    }
}
