/*
 * Declares int identifiers for string resources, counting up by one from 2131755008.
 */
package com.drameto.color;

public final class StringRes {
    public static final int etc_fare_custom_path = 2131755008;
    public static final int etc_fare_custom_path_result = 2131755009;
    public static final int etc_fare_easy = 2131755010;
    public static final int location_tracker = 2131755011;
    public static final int location_tracker_show_map = 2131755012;
    /**
     * Set in the static block, so it is read at run time, not inlined.
     */
    public static final int menu_cam_player;
    public static final int search = 2131755014;

    static {
        menu_cam_player = 2131755013;
    }
}
