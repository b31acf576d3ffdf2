package com.drameto.adunlock;

import com.drameto.taiwanfreewaycamviewer.R;

/**
 * Layout ids, as aapt numbers them.
 */
final class LayoutIds {
    static final int activity_ad_unlock = R.layout.activity_ad_unlock;
    static final int item_sku = R.layout.item_sku;
}
