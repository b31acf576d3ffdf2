/*
 * Robolectric tests of the settings fragment held in MainActivity's left drawer and of the last
 * pager page. The click helper finds a preference by key, calls its click listener directly and
 * returns the next intent the activity started, or null when there was none. The tests check what
 * each entry produces, such as a dialog, an intent or a toast. They also check that the ad switch
 * refuses to turn off and that the others page shows its text.
 */
package com.drameto.taiwanfreewaycamviewer.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.Preference;
import android.preference.SwitchPreference;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.TextView;

import com.drameto.taiwanfreewaycamviewer.MainActivity;
import com.drameto.taiwanfreewaycamviewer.R;
import com.drameto.taiwanfreewaycamviewer.ads.AdVisibilityChecker;
import com.drameto.taiwanfreewaycamviewer.others.OthersFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyPreferenceFragmentTest {
    private MainActivity activity;
    private MyPreferenceFragment settings;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settings fragment is a framework fragment, so it is found through getFragmentManager
        // rather than the support manager.
        settings = (MyPreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.drawer_left);
    }

    private Intent click(String key) {
        Preference preference = settings.findPreference(key);
        // Calls the listener directly, so nothing depends on the preference list being laid out or
        // on a view being clicked.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachSettingDoesItsJob() {
        assertEquals("V1.0    #1", settings.findPreference("version").getSummary().toString());

        click("about");
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        // The about dialog's WebView is found by walking its decor view and must have loaded the
        // bundled about.html asset.
        assertEquals("file:///android_asset/about.html", shadowOf(findWebView(about)).getLastLoadedUrl());

        assertEquals("https://www.facebook.com/pages/example-page/000000000000000", click("fb_fans_page").getDataString());

        // Share and email start choosers; the intent being offered is held in EXTRA_INTENT.
        Intent share = click("share").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("分享一個好用的App：ACME高速公路", share.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent mail = click("email").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:contact@acme.example", mail.getDataString());

        // The rating entry opens the market details page for the app's own package.
        assertEquals("market://details?id=com.drameto.taiwanfreewaycamviewer", click("comment").getDataString());

        click("clear_cache");
        assertEquals("清除完成", ShadowToast.getTextOfLatestToast());
    }

    private static WebView findWebView(Dialog dialog) {
        return findWebView((android.view.ViewGroup) dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first search in child order; returns the first WebView met, or null when the tree has
     * none.
     */
    private static WebView findWebView(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) {
                return (WebView) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof android.view.ViewGroup) {
                WebView found = findWebView((android.view.ViewGroup) group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void adsCannotBeSwitchedOffWithoutALicence() {
        SwitchPreference showAd = (SwitchPreference) settings.findPreference("show_ad");
        assertTrue(showAd.isChecked());
        // The change listener returns false, so the switch keeps its checked state and ads stay
        // on.
        assertFalse(showAd.getOnPreferenceChangeListener().onPreferenceChange(showAd, false));
        assertTrue(showAd.isChecked());
        assertTrue(AdVisibilityChecker.shouldShowAds(activity));
    }

    @Test
    public void theOthersPageShows() {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Page 6 is instantiated through the adapter before the pager moves to it without
        // animation; its root view's first child is the text view checked.
        OthersFragment others = (OthersFragment) pager.getAdapter().instantiateItem(pager, 6);
        pager.setCurrentItem(6, false);
        assertEquals(activity.getString(R.string.others_text), ((TextView) ((android.view.ViewGroup) others.getView()).getChildAt(0)).getText().toString());
    }
}
