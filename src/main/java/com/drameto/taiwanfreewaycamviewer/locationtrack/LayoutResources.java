/*
 * Copies the location-track layout ids from R into package-level constants, so the screens can
 * refer to them by short names.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

/**
 * Layout ids, as aapt numbers them.
 */
final class LayoutResources {
    static final int activity_location_track_show_map = R.layout.activity_location_track_show_map;
    static final int fragment_maps = R.layout.fragment_maps;
    static final int row_track_list = R.layout.row_track_list;
}
