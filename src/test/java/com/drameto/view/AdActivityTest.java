/*
 * Checks what the back button does on the ad screen. With an exit extra and no ready interstitial,
 * it starts the exit target in a new task and finishes. Without the extra, it only finishes. With
 * a ready interstitial, it shows the ad and waits for its dismissal before the same exit. The exit
 * extra is an activity: link back to AdActivity itself, so no other class is needed.
 */
package com.drameto.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mopub.mobileads.MoPubInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    @Test
    public void backStartsTheExitActivityWhenNoInterstitialShows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class)
                .putExtra("exit", "activity:" + AdActivity.class.getName());
        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class, intent).setup();
        AdActivity activity = controller.get();

        activity.onBackPressed();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());
        // Tested by masking, since other flags may be set as well.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutExitExtraOnlyCloses() {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        activity.onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithAReadyInterstitialShowsItAndClosesWhenItIsDismissed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class)
                .putExtra("exit", "activity:" + AdActivity.class.getName());
        AdActivity activity = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        boolean[] shown = {false};
        // An anonymous subclass replaces the field so the ad reports ready and records the show()
        // call without loading anything.
        activity.interstitialAd = new MoPubInterstitial(activity, "unit") {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public boolean show() {
                shown[0] = true;
                return true;
            }
        };

        activity.onBackPressed();
        assertTrue(shown[0]);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Dismissal is simulated by handing the ad to a new listener on the activity; only then
        // are the exit start and finish that back skipped expected.
        new InterstitialListener(activity).onInterstitialDismissed(activity.interstitialAd);
        assertEquals(AdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
