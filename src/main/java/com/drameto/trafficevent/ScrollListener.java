/*
 * Reacts to list scrolling. Any vertical movement calls the fragment's hideKeyboard. An upward
 * scroll of more than 10 pixels shows the fab, and a downward one of more than 10 hides it. Each
 * direction also calls the static onScrollDirectionChanged when fragment.toolbarShown does not
 * match it.
 */
package com.drameto.trafficevent;

import android.support.v7.widget.RecyclerView;

import com.drameto.view.AddFloatingActionButtonHiddenable;

final class ScrollListener extends RecyclerView.OnScrollListener {
    final TrafficEventListFragment fragment;

    ScrollListener(TrafficEventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A dy of 0, as in a purely horizontal scroll or RecyclerView's layout-time callback,
        // leaves the keyboard alone.
        if (dy < 0 || dy > 0) {
            fragment.hideKeyboard();
        }
        // show the button when scrolling up, hide it when scrolling down
        if (dy < -10) {
            if (!fragment.fab.isShown()) {
                AddFloatingActionButtonHiddenable addFloatingActionButtonHiddenable = fragment.fab;
                // The public shown field is written directly as well as being passed to setShown.
                addFloatingActionButtonHiddenable.shown = true;
                addFloatingActionButtonHiddenable.setShown(true);
            }
            // onScrollDirectionChanged takes no direction, so it is called only when toolbarShown
            // disagrees with the scroll: a hidden toolbar on scroll up, or a shown toolbar on
            // scroll down.
            if (!fragment.toolbarShown) {
                TrafficEventListFragment.onScrollDirectionChanged();
            }
        } else if (dy > 10) {
            if (fragment.fab.isShown() ) {
                AddFloatingActionButtonHiddenable addFloatingActionButtonHiddenable = fragment.fab;
                addFloatingActionButtonHiddenable.shown = false;
                addFloatingActionButtonHiddenable.setShown(false);
            }
            if (fragment.toolbarShown) {
                TrafficEventListFragment.onScrollDirectionChanged();
            }
        }
    }
}
