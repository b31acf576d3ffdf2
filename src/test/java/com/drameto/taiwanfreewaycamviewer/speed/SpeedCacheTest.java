/*
 * Tests of SpeedCache's static speed table: filling it from the server, the failure path and the
 * speed-to-colour bands. The table and the loading flag are static, so setUp empties and resets
 * them before each test. The test registers itself on the default EventBus and counts
 * DataUpdatedEvent posts in updates. A fetch runs in the background, and the tests wait on updates
 * or on loading before asserting.
 */
package com.drameto.taiwanfreewaycamviewer.speed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Color;

import com.drameto.taiwanfreewaycamviewer.common.event.DataUpdatedEvent;
import com.drameto.testing.FreewayServerRule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpeedCacheTest {
    @Rule
    public FreewayServerRule server = new FreewayServerRule();

    public int updates;

    @Subscribe
    public void onEvent(DataUpdatedEvent event) {
        updates++;
    }

    @Before
    public void setUp() {
        // Static state survives between tests, so speeds from one test would otherwise answer
        // another's lookups.
        SpeedCache.speeds.clear();
        SpeedCache.loading = false;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this instance from counting events posted during later tests.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void servedSpeedsFillTheTableAndPostTheUpdate() throws Exception {
        // N1 has two sections; N3 has an empty speed list.
        server.put("speeds.json", "[{\"id\":\"N1\",\"speed\":[[92,85],[64,-1]]},{\"id\":\"N3\",\"speed\":[]}]");

        SpeedCache.fetchSpeeds(RuntimeEnvironment.getApplication());
        // Waits for the first update; the assertion below then requires exactly one post for a
        // fetch.
        FreewayServerRule.idleUntil(() -> updates > 0);

        assertEquals(1, updates);
        assertArrayEquals(new int[] {92, 85}, SpeedCache.getSpeed("N1", 0));
        assertArrayEquals(new int[] {64, -1}, SpeedCache.getSpeed("N1", 1));
        // Asking for a section past the last one gives null.
        assertNull(SpeedCache.getSpeed("N1", 2));
        assertNull(SpeedCache.getSpeed("N3", 0)); // a road without speeds is left out
        assertFalse(SpeedCache.loading);
    }

    @Test
    public void withTheServerDownSpeedsStayUnknown() throws Exception {
        // With the server stopped, the fetch fails: loading drops back to false, nothing is stored
        // and no update is posted.
        server.stop();

        SpeedCache.fetchSpeeds(RuntimeEnvironment.getApplication());
        FreewayServerRule.idleUntil(() -> !SpeedCache.loading);

        assertFalse(SpeedCache.loading);
        assertNull(SpeedCache.getSpeed("N1", 0));
        assertEquals(0, updates);
    }

    @Test
    public void speedBands() {
        // Bands with their edges: 80 and up green, 60 to 79 yellow, 40 to 59 orange
        // rgb(255,153,0), 0 to 39 red, and -1 gray.
        assertEquals(Color.GREEN, SpeedCache.getColorForSpeed(80));
        assertEquals(Color.YELLOW, SpeedCache.getColorForSpeed(79));
        assertEquals(Color.YELLOW, SpeedCache.getColorForSpeed(60));
        assertEquals(Color.rgb(255, 153, 0), SpeedCache.getColorForSpeed(59));
        assertEquals(Color.rgb(255, 153, 0), SpeedCache.getColorForSpeed(40));
        assertEquals(Color.RED, SpeedCache.getColorForSpeed(39));
        assertEquals(Color.RED, SpeedCache.getColorForSpeed(0));
        assertEquals(Color.GRAY, SpeedCache.getColorForSpeed(-1));
    }
}
