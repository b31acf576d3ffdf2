/*
 * Copies nine layout ids from the app's R class into public constants, so code outside the app
 * package can name them. Each constant holds R's value, so both names open the same layout. A
 * constant whose layout file is removed stops compiling, because its R field no longer exists.
 */
package com.drameto.res;

import com.drameto.taiwanfreewaycamviewer.R;

/**
 * Layout ids, as aapt numbers them.
 */
public final class LayoutResources {
    public static final int fragment_mileagelist = R.layout.fragment_mileagelist;
    public static final int item_mileagelist_ad = R.layout.item_mileagelist_ad;
    public static final int item_mileagelist_admob_native_ad_left = R.layout.item_mileagelist_admob_native_ad_left;
    public static final int item_mileagelist_admob_native_ad_right = R.layout.item_mileagelist_admob_native_ad_right;
    public static final int item_mileagelist_cam = R.layout.item_mileagelist_cam;
    public static final int item_mileagelist_interchange = R.layout.item_mileagelist_interchange;
    public static final int item_mileagelist_restarea = R.layout.item_mileagelist_restarea;
    public static final int item_mileagelist_speed = R.layout.item_mileagelist_speed;
    public static final int item_mileagelist_tollstation = R.layout.item_mileagelist_tollstation;
}
