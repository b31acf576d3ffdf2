/*
 * Copies twenty-two road-icon drawable ids from the app's R class into public constants: ten whose
 * names begin road_n and twelve that begin road_f. Each constant holds R's value, so a lookup by
 * either name gives the same drawable. Adding an icon takes both a drawable resource and a line
 * here. A constant whose drawable is removed stops compiling, because its R field no longer
 * exists.
 */
package com.drameto.res;

import com.drameto.taiwanfreewaycamviewer.R;

/**
 * Drawable ids of the road icons.
 */
public final class RoadIcons {
    public static final int road_n1 = R.drawable.road_n1;
    public static final int road_n1h = R.drawable.road_n1h;
    public static final int road_n2 = R.drawable.road_n2;
    public static final int road_n3 = R.drawable.road_n3;
    public static final int road_n3a = R.drawable.road_n3a;
    public static final int road_n4 = R.drawable.road_n4;
    public static final int road_n5 = R.drawable.road_n5;
    public static final int road_n6 = R.drawable.road_n6;
    public static final int road_n8 = R.drawable.road_n8;
    public static final int road_n10 = R.drawable.road_n10;
    public static final int road_f62 = R.drawable.road_f62;
    public static final int road_f64 = R.drawable.road_f64;
    public static final int road_f66 = R.drawable.road_f66;
    public static final int road_f68 = R.drawable.road_f68;
    public static final int road_f72 = R.drawable.road_f72;
    public static final int road_f74 = R.drawable.road_f74;
    public static final int road_f76 = R.drawable.road_f76;
    public static final int road_f78 = R.drawable.road_f78;
    public static final int road_f82 = R.drawable.road_f82;
    public static final int road_f84 = R.drawable.road_f84;
    public static final int road_f86 = R.drawable.road_f86;
    public static final int road_f88 = R.drawable.road_f88;
}
