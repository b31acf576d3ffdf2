/*
 * Shows an ad page for one MileageItem. newInstance stores the item in the arguments and onCreate
 * reads it back. onCreateView inflates the layout, then checks whether the item carries an AdUnit
 * for the "admob_native_ad" network with non-null data. Only in that case does it add an AdView to
 * the layout_ad container and start loading it. The AdView reports its events to NativeAdListener.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.drameto.R;
import com.drameto.clickcoin.model.AdUnit;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.view.BaseFragment;

public class MediationNativeAdFragment
  extends BaseFragment
{
  static final String TAG = MediationNativeAdFragment.class.getSimpleName();
  private Activity activity;
  public View rootView;
  private MileageItem mileageItem = null;
  public GestureDetector gestureDetector;
  
  public static MediationNativeAdFragment newInstance(MileageItem mileageItem) {
    MediationNativeAdFragment fragment = new MediationNativeAdFragment();
    Bundle args = new Bundle();
    args.putSerializable("MileageItem", mileageItem);
    fragment.setArguments(args);
    return fragment;
  }
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    this.activity = activity;
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mileageItem = ((MileageItem)getArguments().getSerializable("MileageItem"));
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
    rootView = inflater.inflate(R.layout.fragment_camplay_item_mediation_native_ad, viewGroup, false);
    if (mileageItem != null) {
      AdUnit adUnit = this.mileageItem.getAdUnit();
      // The network name is compared ignoring case, and getData() supplies the ad unit id. If any
      // check fails, the page shows only the inflated layout.
      if ((adUnit != null) && ("admob_native_ad".equalsIgnoreCase(adUnit.getAdnetwork())) && (adUnit != null))
      {
        String adUnitID = adUnit.getData();
        if (adUnitID != null)
        {
          RelativeLayout relativeLayout = (RelativeLayout)rootView.findViewById(R.id.layout_ad);
          if (relativeLayout != null)
          {
            AdRequest adRequest = new AdRequest.Builder().build();
            NativeAdListener listener = new NativeAdListener(this);
            
            // The AdView is built on the activity stored in onAttach, which the fragment lifecycle
            // runs before onCreateView.
            AdView adView = new AdView(activity);
            
            // -1 is MATCH_PARENT for both width and height.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);

            // center the ad in its parent
            params.addRule(13, -1);
            
            adView.setLayoutParams(params);
            int i = adUnit.getWidth();
            int j = adUnit.getHeight();
            // Non-positive sizes fall back to 360 by 240. For example, a unit with width 0 and
            // height 100 gets an AdSize of 360 by 100.
            if (i <= 0) {
              i = 360;
            }
            if (j <= 0) {
              j = 240;
            }
            // The unit id, size and listener are all set before loadAd, since an AdView needs its
            // id and size before it loads.
            adView.setAdUnitId(adUnitID);
            adView.setAdSize(new AdSize(i, j));
            adView.setAdListener(listener);
            relativeLayout.addView(adView);
            adView.loadAd(adRequest);
          }
        }
      }
    }
    return rootView;
  }
}
