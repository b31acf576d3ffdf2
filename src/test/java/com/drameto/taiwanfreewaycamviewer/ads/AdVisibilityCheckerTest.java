/*
 * Checks AdVisibilityChecker.shouldShowAds against the KNY preferences it reads. The show_ad
 * switch counts only for licensed users, and a recent ad click hides ads for AD_FREE_TIME.
 */
package com.drameto.taiwanfreewaycamviewer.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdVisibilityCheckerTest {
    /**
     * Robolectric gives each test a fresh application, so preferences written in one test do not
     * carry into the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void unpaidUsersSeeAdsEvenWithTheSwitchOff() {
        assertTrue(AdVisibilityChecker.shouldShowAds(app));
        // Turning the switch off has no effect while isLicensed is false.
        app.getSharedPreferences("KNY", Context.MODE_PRIVATE).edit().putBoolean("show_ad", false).commit();
        assertFalse(new AdPreferences(app).isLicensed());
        assertTrue(AdVisibilityChecker.shouldShowAds(app));
    }

    @Test
    public void licensedUsersChooseWithTheSwitch() {
        // Only a test marks the user as paid.
        app.getSharedPreferences("KNY", Context.MODE_PRIVATE).edit().putBoolean(AdPreferences.proVersionKey, true).commit();
        assertTrue(AdVisibilityChecker.shouldShowAds(app));
        app.getSharedPreferences("KNY", Context.MODE_PRIVATE).edit().putBoolean("show_ad", false).commit();
        assertFalse(AdVisibilityChecker.shouldShowAds(app));
    }

    @Test
    public void anAdClickGivesAnAdFreeTime() {
        AdPreferences prefs = new AdPreferences(app);
        // A click one minute ago lies within the ad-free time, so ads are hidden.
        prefs.setLastAdClickTime(System.currentTimeMillis() - 60_000);
        assertFalse(AdVisibilityChecker.shouldShowAds(app));
        // Moving the click back by AD_FREE_TIME plus one millisecond puts it just past the window,
        // so ads show again.
        prefs.setLastAdClickTime(System.currentTimeMillis() - AdVisibilityChecker.AD_FREE_TIME - 1);
        assertTrue(AdVisibilityChecker.shouldShowAds(app));
    }
}
