/*
 * Copies six layout ids from the app's R class into public constants, so code in other packages
 * can name them. Each constant takes R's value when the class initializes, so both names give the
 * same layout.
 */
package com.drameto.color;

import com.drameto.taiwanfreewaycamviewer.R;

/**
 * Layout ids, as aapt numbers them.
 */
public final class LayoutRes {
    public static final int fragment_camplay_item_cam = R.layout.fragment_camplay_item_cam;
    public static final int fragment_google_maps = R.layout.fragment_google_maps;
    public static final int fragment_others = R.layout.fragment_others;
    public static final int fragment_photoviewer = R.layout.fragment_photoviewer;
    public static final int fragment_traffic_maps = R.layout.fragment_traffic_maps;
    public static final int vp_fragment_road_and_mileage_list = R.layout.vp_fragment_road_and_mileage_list;
}
