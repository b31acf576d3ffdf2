/*
 * Handles the search field's editor action: only the IME search action is consumed, running the
 * fragment's filterEvents and then hideKeyboard.
 */
package com.drameto.trafficevent;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class EditorActionListener implements TextView.OnEditorActionListener {
    final TrafficEventListFragment fragment;

    EditorActionListener(TrafficEventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other action id returns false, so the framework's default handling for that key
        // still runs.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }

        fragment.filterEvents();

        fragment.hideKeyboard();

        return true;
    }
}
