// Stand-in for Google Mobile Ads' interstitial (an ad service, not rebuilt here): never loaded.
package com.google.android.gms.ads;

public final class InterstitialAd {
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
