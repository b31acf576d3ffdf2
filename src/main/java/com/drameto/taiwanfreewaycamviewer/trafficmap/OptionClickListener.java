/*
 * Handles taps on the five option buttons of TrafficMapsFragment. Each tap builds one child
 * transaction that hides the four image fragments and the map, then shows the one that matches the
 * button. It records the choice in owner.selectedIndex and reports it through trackSelection.
 * Image options also start a fresh image load. This reads owner.fragments and owner.mapFragment,
 * which the owner fills in onCreateView before it registers this listener.
 */
package com.drameto.taiwanfreewaycamviewer.trafficmap;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.drameto.color.IdRes;

final class OptionClickListener implements View.OnClickListener {

    final TrafficMapsFragment owner;

    OptionClickListener(final TrafficMapsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        final FragmentTransaction transaction = this.owner.getChildFragmentManager().beginTransaction();

        // Every fragment is hidden first, so only the one matched below is shown.
        for (int i = 0; i < 4; i++) {
            transaction.hide(this.owner.fragments[i]);
        }

        transaction.hide(this.owner.mapFragment);

        // A click from an unlisted id shows no fragment, leaves selectedIndex unchanged and
        // tracks nothing.
        if (view.getId() == IdRes.option1) {
            // The indexes match TrafficMapsFragment: option1..option4 map to 0..3, and option5
            // maps to 4, the map.
            this.owner.selectedIndex = 0;
            transaction.show(this.owner.fragments[0]);
            // loadImage runs before the commit; if that child's view is not made yet, its
            // photoView is null and nothing loads.
            this.owner.fragments[0].loadImage();
            this.owner.trackSelection(0);
        } else if (view.getId() == IdRes.option2) {
            this.owner.selectedIndex = 1;
            transaction.show(this.owner.fragments[1]);
            this.owner.fragments[1].loadImage();
            this.owner.trackSelection(1);
        } else if (view.getId() == IdRes.option3) {
            this.owner.selectedIndex = 2;
            transaction.show(this.owner.fragments[2]);
            this.owner.fragments[2].loadImage();
            this.owner.trackSelection(2);
        } else if (view.getId() == IdRes.option4) {
            this.owner.selectedIndex = 3;
            transaction.show(this.owner.fragments[3]);
            this.owner.fragments[3].loadImage();
            this.owner.trackSelection(3);
        } else if (view.getId() == IdRes.option5) {
            this.owner.selectedIndex = 4;
            // Nothing is loaded for the map; its setup happens once, when its own view is created.
            transaction.show(this.owner.mapFragment);
            this.owner.trackSelection(4);
        }

        transaction.commit();
    }
}
