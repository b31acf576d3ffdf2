/*
 * Holds the path list fragment that sets it as the list's row click listener; a row click runs no
 * code.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.pathlist;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
	
	final PathListFragment fragment;
	
	ItemClickListener(PathListFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
	}
}
