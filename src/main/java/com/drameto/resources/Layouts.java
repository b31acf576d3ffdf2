/*
 * Copies two of the app's R.layout ids into public constants that code in any package can read.
 */
package com.drameto.resources;

import com.drameto.taiwanfreewaycamviewer.R;

/**
 * Layout ids, as aapt numbers them.
 */
public final class Layouts {
    public static final int fragment_road_selection = R.layout.fragment_road_selection;
    public static final int item_event_type_selection = R.layout.item_event_type_selection;
}
