package com.drameto.clickcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drameto.clickcoin.model.AdUnit;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    private int failures;
    private int successes;

    @Test
    public void withNoAdServerTheLoaderReportsFailure() throws Exception {
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication());
        loader.listener = new AdUnitListener() {
            @Override
            public void onSuccess(List<AdUnit> adUnits) {
                successes++;
            }

            @Override
            public void onFailure() {
                failures++;
            }
        };
        loader.loadAd("app-freeway-morepage-button");
        loader.loadAd("app-freeway-morepage-button"); // ignored while the first one runs
        for (int i = 0; i < 200 && failures == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, failures);
        assertEquals(0, successes);
        assertFalse(loader.loading);

        loader.loadAd(null);
        assertEquals(2, failures);
    }
}
