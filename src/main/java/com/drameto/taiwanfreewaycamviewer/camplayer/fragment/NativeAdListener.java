package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import com.google.android.gms.ads.AdListener;

/**
 * Ad lifecycle callbacks for MediationNativeAdFragment. Each calls the AdListener default and
 * reads TAG4; none changes the fragment or its views.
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
    String str = MediationNativeAdFragment.TAG4;
  }
  
  @Override
  public final void onAdFailedToLoad(int errorCode)
  {
    super.onAdFailedToLoad(errorCode);
    String str = MediationNativeAdFragment.TAG4;
  }
  
  @Override
  public final void onAdLeftApplication()
  {
    super.onAdLeftApplication();
    String str = MediationNativeAdFragment.TAG4;
  }
  
  @Override
  public final void onAdOpened()
  {
    super.onAdOpened();
    String str = MediationNativeAdFragment.TAG4;
  }
  
  @Override
  public final void onAdLoaded()
  {
    super.onAdLoaded();
    String str = MediationNativeAdFragment.TAG4;
  }
}
