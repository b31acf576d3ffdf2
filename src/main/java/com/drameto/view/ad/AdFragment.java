package com.drameto.view.ad;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drameto.taiwanfreewaycamviewer.R;
import com.mopub.mobileads.MoPubView;

/**
 * The banner at the foot of the ad screens (id fragment_ad). AdActivity.initAd shows or hides it.
 */
public class AdFragment extends Fragment {
	public MoPubView moPubView;
	public AdFinishedCallback adFinishedCallback;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_ad, container, false);
		moPubView = (MoPubView) view.findViewById(R.id.mopubView);
		return view;
	}
}
