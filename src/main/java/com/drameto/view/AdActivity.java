package com.drameto.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;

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
		MenuInflater inflater = getMenuInflater();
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

	public final boolean initAd2(String bannerId, String interstitialId) {
		new StringBuilder("initAd() called with: bannerId = [").append(bannerId).append("], interstitialId = [").append(interstitialId).append("]");

		boolean showAd = AdVisibilityChecker.shouldShowAds(this);
		if (showAd) {
			if (adManager.isBannerAd()) {
				if (bannerId != null) {
					showBannerAd2(bannerId, true);
				}
			} else {
				showBannerAd2("", false);
			}

			if (adManager.isFullscreenAd()) {
				if (interstitialId != null) {
					if (interstitialId != null) {
						initMoPubInterstitialAd(interstitialId);
					}
				}
			}
		} else {
			showBannerAd2("", false);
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

	private void initMoPubInterstitialAd(String mopub_initInterstitial_unit_id) {
		new StringBuilder("initMoPubInterstitialAd() called with: mopub_initInterstitial_unit_id = [").append(mopub_initInterstitial_unit_id).append("]");
		interstitialAd = new MoPubInterstitial(this, mopub_initInterstitial_unit_id);
		interstitialAd.setInterstitialAdListener(new InterstitialListener(this));
		interstitialAd.load();
	}

	public final void showBannerAd2(String admobUnitId, boolean isShowAdUser) {
		if (admobUnitId != null) {

			new StringBuilder("showBannerAd() called with: admobUnitId = [").append(admobUnitId).append("], isShowAdUser = [").append(isShowAdUser).append("]");

			FragmentManager fragmentManager = getSupportFragmentManager();
			if (fragmentManager != null) {
				AdFragment fragment = (AdFragment) fragmentManager.findFragmentById(ViewIds.fragment_ad);
				if (fragment != null) {
					if (fragment.isAdded()) {
						if (isShowAdUser) {
							fragment.adFinishedCallback = new DelayedRemoveCallback(this, fragmentManager, fragment);

							new StringBuilder("setMoPubAdUnitID() called with: mopubID = [").append(admobUnitId).append("]");
							if (fragment.moPubView != null) {
								fragment.moPubView.setAdUnitId(admobUnitId);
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

	void launchExitIntent() {
		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			String exitActivity = extras.getString("exit");

			if (exitActivity != null) {
				Intent i = IntentResolver.resolve(AdActivity.this, exitActivity);

				if (i != null) {
					i.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
					try {
						startActivity(i);
					} catch (Exception e) {
					}
				}
			}
		}
	}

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
