/*
 * Calls the list fragment's hideKeyboard on every focus change, whether the view gains or loses
 * focus, since hasFocus is never checked.
 */
package com.drameto.trafficevent;

import android.view.View;

final class FocusChangeListener implements View.OnFocusChangeListener {
    final TrafficEventListFragment fragment;

    FocusChangeListener(TrafficEventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.hideKeyboard();
    }
}
