/*
 * Forwards a click on an ad page to the ad unit's processClick, passing the activity the fragment
 * stored in onAttach.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.view.View;

import com.drameto.clickcoin.model.AdUnit;

final class AdClickListener implements View.OnClickListener {
    AdClickListener(AdPageFragment adFragment, AdUnit adUnit) {
        this.adFragment = adFragment;
        this.adUnit = adUnit;
    }

    @Override
    public final void onClick(View view) {
        adUnit.processClick(adFragment.activity);
    }
    final AdUnit adUnit;
    final AdPageFragment adFragment;

}
