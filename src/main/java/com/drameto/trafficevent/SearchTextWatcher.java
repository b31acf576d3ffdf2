/*
 * Re-filters the list fragment's events on every edit of the search text by calling filterEvents
 * from onTextChanged; the before and after callbacks do nothing.
 */
package com.drameto.trafficevent;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    final TrafficEventListFragment fragment;

    SearchTextWatcher(TrafficEventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for deletions too, so clearing the field also triggers filtering.
        fragment.filterEvents();
    }

    @Override
    public void afterTextChanged(Editable s) { }
}
