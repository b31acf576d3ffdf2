/*
 * Base activity that shows a banner fragment and a MoPub interstitial when AdVisibilityChecker
 * allows ads, and sends the back button through the interstitial. initAd reads adManager, which
 * onCreate creates, so initAd must be called after onCreate. showBannerAd shows or hides the
 * fragment found by ViewIds.fragment_ad and gives it a DelayedRemoveCallback that hides it again
 * later. The interstitial's listener launches the exit intent from the starting intent's extras
 * and then finishes the activity when the ad is dismissed.
 */
package com.drameto.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;

import com.drameto.resources.ViewIds;
import com.drameto.taiwanfreewaycamviewer.ads.AdPreferences;
import com.drameto.taiwanfreewaycamviewer.ads.AdVisibilityChecker;
import com.drameto.util.IntentResolver;
import com.drameto.view.ad.AdFragment;
import com.drameto.view.ad.AdFragmentBannerListener;
import com.mopub.mobileads.MoPubInterstitial;

public class AdActivity extends AppCompatActivity {
	static final String TAG = AdActivity.class.getSimpleName();
	public AdPreferences adManager;
	protected MoPubInterstitial interstitialAd;
	private boolean showInterstitial = true;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adManager = new AdPreferences(this);

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();


	}

	/**
	 * Returns whether ads are allowed. When they are, a null bannerId leaves the fragment as it
	 * is, while a user without banner ads has it hidden. A null interstitialId creates no
	 * interstitial, so a back press goes straight to the exit intent.
	 */
	public final boolean initAd(String bannerId, String interstitialId) {
		boolean showAd = AdVisibilityChecker.shouldShowAds(this);
		if (showAd) {
			if (adManager.isBannerAd()) {
				if (bannerId != null) {
					showBannerAd(bannerId, true);
				}
			} else {
				// Any non-null id lets showBannerAd reach its hide branch; the id is not used when
				// hiding.
				showBannerAd("", false);
			}

			if (adManager.isFullscreenAd()) {
				if (interstitialId != null) {
					initMoPubInterstitialAd(interstitialId);
				}
			}
		} else {
			showBannerAd("", false);
		}
		return showAd;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * The ad starts loading right away so it may already be ready when showInterstitialOrExit
	 * checks isReady on a back press.
	 */
	private void initMoPubInterstitialAd(String interstitialUnitId) {
		interstitialAd = new MoPubInterstitial(this, interstitialUnitId);
		interstitialAd.setInterstitialAdListener(new InterstitialListener(this));
		interstitialAd.load();
	}

	/**
	 * Does nothing unless adUnitId is non-null and the fragment is found and added. Showing also
	 * sets the fragment's adFinishedCallback, which hides the fragment again ten seconds after its
	 * ad finishes. commitAllowingStateLoss lets the show or hide commit even after the activity
	 * state was saved; the change is then lost on restore.
	 */
	public final void showBannerAd(String adUnitId, boolean isShowAdUser) {
		if (adUnitId != null) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			if (fragmentManager != null) {
				AdFragment fragment = (AdFragment) fragmentManager.findFragmentById(ViewIds.fragment_ad);
				if (fragment != null) {
					if (fragment.isAdded()) {
						if (isShowAdUser) {
							fragment.adFinishedCallback = new DelayedRemoveCallback(this, fragmentManager, fragment);

							if (fragment.moPubView != null) {
								fragment.moPubView.setAdUnitId(adUnitId);
								fragment.moPubView.loadAd();
								fragment.moPubView.setBannerAdListener(new AdFragmentBannerListener(fragment));
							}

							fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
						} else {
							fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
						}
					}
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		// interstitialAd is null when initAd never created one.
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// A shown interstitial closes the screen when it is dismissed.
		if (!showInterstitialOrExit()) {
			super.onBackPressed();
		}
	}

	/**
	 * Starts the activity named by the "exit" extra in a new task, resolved through
	 * IntentResolver. Missing extras, a missing name or an unresolved name start nothing, and any
	 * exception from the launch is swallowed. It runs on a back press and after the interstitial
	 * is dismissed.
	 */
	void launchExitIntent() {
		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			String exitActivity = extras.getString("exit");

			if (exitActivity != null) {
				Intent i = IntentResolver.resolve(this, exitActivity);

				if (i != null) {
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					try {
						startActivity(i);
					} catch (Exception e) {
					}
				}
			}
		}
	}

	/**
	 * Returns true only when the interstitial was shown, and then the activity is finished later,
	 * on dismissal. In every other case the exit intent has already been launched here, and
	 * onBackPressed lets the default back handling finish the screen.
	 */
	public final boolean showInterstitialOrExit() {
		boolean showAd = false;
		if (!showInterstitial) {
			launchExitIntent();
		} else {
			if (AdVisibilityChecker.shouldShowAds(this) && interstitialAd != null && interstitialAd.isReady()) {
				showAd = true;
				interstitialAd.show();

			} else {
				launchExitIntent();
			}
		}
		return showAd;
	}

}
