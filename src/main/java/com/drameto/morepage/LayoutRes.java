package com.drameto.morepage;

import com.drameto.taiwanfreewaycamviewer.R;

/**
 * Layout ids, as aapt numbers them.
 */
final class LayoutRes {
	static final int fragment_main = R.layout.fragment_main;
	static final int item_button = R.layout.item_button;
}
