/*
 * Receives ad lifecycle callbacks for one AdViewHolder's banner; each override only forwards to
 * the base AdListener, so load, failure, open, close and leave events change no app state here.
 */
package com.drameto.trafficevent;

import com.google.android.gms.ads.AdListener;

/* package */ final class AdLoadListener extends AdListener {
  final AdViewHolder holder;

  AdLoadListener(AdViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onAdLoaded() {
    super.onAdLoaded();
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) {
    super.onAdFailedToLoad(errorCode);
  }

  @Override
  public final void onAdLeftApplication() {
    super.onAdLeftApplication();
  }

  @Override
  public final void onAdOpened() {
    super.onAdOpened();
  }

  @Override
  public final void onAdClosed() {
    super.onAdClosed();
  }
}
