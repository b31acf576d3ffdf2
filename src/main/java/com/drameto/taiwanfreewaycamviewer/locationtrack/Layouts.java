package com.drameto.taiwanfreewaycamviewer.locationtrack;

/**
 * Layout ids, as aapt numbers them.
 */
final class Layouts {
    static final int activity_location_track = R.layout.activity_location_track;
    static final int fragment_location_track_map = R.layout.fragment_location_track_map;
}
