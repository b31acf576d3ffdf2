package com.drameto.color;

import com.drameto.taiwanfreewaycamviewer.R;

/**
 * Layout ids, as aapt numbers them.
 */
public final class LayoutRes {
    public static final int fragment_google_maps = R.layout.fragment_google_maps;
}
