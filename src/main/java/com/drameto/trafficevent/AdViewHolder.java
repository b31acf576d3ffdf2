/*
 * Row holder for ad entries in the event list: on construction it looks up the banner view in the
 * row layout and, if one is found, attaches a load listener and requests an ad at once.
 */
package com.drameto.trafficevent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class AdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  final TrafficEventAdapter adapter;

  AdView adView;

  public AdViewHolder(final TrafficEventAdapter adapter, View layout) {
    super(layout);
    this.adapter = adapter;

    adView = (AdView) layout.findViewById(R.id.adview);
    // Layouts without the adview id skip ad loading instead of failing.
    if (adView != null) {
      adView.setAdListener(new AdLoadListener(this));

      AdRequest adRequest = new AdRequest.Builder()
          .build();

      adView.loadAd(adRequest);
    }
  }

  @Override
  public final void onClick(View view) {
    if (adapter.clickListener != null) {
      OnEventItemClickListener listener = adapter.clickListener;
      getPosition();
      listener.onItemClick();
    }
  }
}
