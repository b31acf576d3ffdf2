/*
 * Runs when an ad finishes: it stores the current time as the last ad click in AdPreferences and,
 * ten seconds later, has UiPostRunnable and RemoveFragmentRunnable hide the banner fragment on the
 * UI thread.
 */
package com.drameto.view;

import android.os.Handler;
import android.support.v4.app.FragmentManager;

import com.drameto.taiwanfreewaycamviewer.ads.AdPreferences;
import com.drameto.view.ad.AdFinishedCallback;
import com.drameto.view.ad.AdFragment;

final class DelayedRemoveCallback implements AdFinishedCallback {
	final AdActivity adActivity;
	final FragmentManager fragmentManager;
	final AdFragment fragment;

	DelayedRemoveCallback(AdActivity adActivity, FragmentManager fragmentManager, AdFragment adFragment) {
		this.adActivity = adActivity;
		this.fragmentManager = fragmentManager;
		fragment = adFragment;
	}

	@Override
	public final void onAdFinished() {
		long now = System.currentTimeMillis();
		new AdPreferences(adActivity).setLastAdClickTime(now);

		// new Handler() binds to the calling thread's looper, so this must be called on a thread
		// that has one.
		new Handler().postDelayed(new UiPostRunnable(this), 10000L);
	}
}
