package com.drameto.view;

import android.os.Handler;
import android.support.v4.app.FragmentManager;

import com.drameto.taiwanfreewaycamviewer.ads.AdPreferences;
import com.drameto.view.ad.AdFragment;

final class DelayedRemoveCallback implements com.drameto.view.ad.AdFinishedCallback {
	final AdActivity adActivity;
	final FragmentManager activity;
	final AdFragment fragment;

	DelayedRemoveCallback(AdActivity adActivity, FragmentManager fragmentManager, AdFragment adFragment) {
		this.adActivity = adActivity;
		activity = fragmentManager;
		fragment = adFragment;
	}

	@Override
	public final void onAdFinished() {
		long now = System.currentTimeMillis();
		new AdPreferences(adActivity).setLastAdClickTime(now);

		Handler handler = new Handler();
		Runnable runnable = new UiPostRunnable(this);
		handler.postDelayed(runnable, 10000L);
	}
}
