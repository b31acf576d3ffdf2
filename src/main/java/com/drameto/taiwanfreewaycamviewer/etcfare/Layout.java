/*
 * Re-exposes the app's R.layout ids as public constants in the etcfare package, each equal to its
 * R.layout field. The fare screens name their layouts through Layout, as both fare activities do
 * in setContentView.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare;

import com.drameto.taiwanfreewaycamviewer.R;

/**
 * Layout ids, as aapt numbers them.
 */
public final class Layout {
    public static final int activity_etc_fare_custom_mode = R.layout.activity_etc_fare_custom_mode;
    public static final int activity_etc_fare_easy = R.layout.activity_etc_fare_easy;
    public static final int activity_etc_fare_path_list = R.layout.activity_etc_fare_path_list;
    public static final int activity_etc_fare_path_map = R.layout.activity_etc_fare_path_map;
    public static final int fragment_etc_fare_calc_table = R.layout.fragment_etc_fare_calc_table;
    public static final int fragment_etc_fare_custom_path = R.layout.fragment_etc_fare_custom_path;
    public static final int fragment_etc_fare_path_map = R.layout.fragment_etc_fare_path_map;
    /**
     * Its name matches the R.layout field it copies, so it can only be renamed together with that
     * layout resource.
     */
    public static final int fragment_etc_fatr_path_list = R.layout.fragment_etc_fatr_path_list;
    /**
     * Row layouts for lists and spinners. ETCFareEasyActivity passes row_spinner_road to each
     * RoadAdapter it builds.
     */
    public static final int item_etc_fare_custom_interchange = R.layout.item_etc_fare_custom_interchange;
    public static final int row_etc_path_list_fare = R.layout.row_etc_path_list_fare;
    public static final int row_etc_path_list_interchange = R.layout.row_etc_path_list_interchange;
    public static final int row_spinner_interchange = R.layout.row_spinner_interchange;
    public static final int row_spinner_road = R.layout.row_spinner_road;
    public static final int row_spinner_road_dropdown = R.layout.row_spinner_road_dropdown;
}
