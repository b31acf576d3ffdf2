package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import com.google.android.gms.ads.AdListener;

/**
 * Ad lifecycle callbacks for MediationNativeAdFragment. Each calls the AdListener default; none
 * changes the fragment or its views.
 */
final class NativeAdListener
  extends AdListener
{
  final MediationNativeAdFragment fragment;
  
  NativeAdListener(MediationNativeAdFragment mediationNativeAdFragment)
  {
    this.fragment = mediationNativeAdFragment;
  }
  
  @Override
  public final void onAdClosed()
  {
    super.onAdClosed();
  }
  
  @Override
  public final void onAdFailedToLoad(int errorCode)
  {
    super.onAdFailedToLoad(errorCode);
  }
  
  @Override
  public final void onAdLeftApplication()
  {
    super.onAdLeftApplication();
  }
  
  @Override
  public final void onAdOpened()
  {
    super.onAdOpened();
  }
  
  @Override
  public final void onAdLoaded()
  {
    super.onAdLoaded();
  }
}
