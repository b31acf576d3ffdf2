/*
 * A click on the view this listener is attached to only calls the list fragment's hideKeyboard;
 * the clicked view is ignored.
 */
package com.drameto.trafficevent;

import android.view.View;

final class FabClickListener implements View.OnClickListener {
    final TrafficEventListFragment fragment;

    FabClickListener(TrafficEventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.hideKeyboard();
    }
}
