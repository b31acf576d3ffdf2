/*
 * Checks that FreewayApiClient turns a served JSON list into TrafficEventItems. The server rule
 * holds the response body, the client is pointed at a base URL, and the loaded list is checked
 * field by field, including an entry that carries only a type.
 */
package com.drameto.taiwanfreeway.apiclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drameto.taiwanfreeway.apiclient.model.TrafficEventItem;
import com.drameto.taiwanfreeway.apiclient.model.TrafficEventItemType;
import com.drameto.testing.FreewayServerRule;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FreewayApiClientTest {
    @Rule
    public FreewayServerRule server = new FreewayServerRule();

    @Test
    public void servedEventsMapOntoTrafficEventItems() throws Exception {
        // One full accident event, then an entry with nothing but a type, so the mapping must
        // accept both shapes in one array.
        server.put("events.json", "[{\"category\":\"accident\",\"roadId\":\"N1\",\"roadShortName\":\"國1\","
                + "\"region\":\"北部\",\"section\":\"五股-林口\",\"subSection1\":\"南向\",\"dir\":\"南向\","
                + "\"km1\":33.5,\"description\":\"追撞\",\"createTime\":\"2017-02-24 08:30:00\"},"
                + "{\"type\":\"AD_ADMOB_NATIVE\"}]");
        FreewayApiClient client = new FreewayApiClient(RuntimeEnvironment.getApplication(), "http://api-cdn.example",
                "EXAMPLE FREEWAY Android", "20170224", TimeoutConfig.readTimeout);

        // toBlocking().first() waits on the test thread for the first list the call emits, so no
        // scheduler has to be driven.
        List<TrafficEventItem> items = client.api.loadTrafficeEvents().toBlocking().first();

        assertEquals(2, items.size());
        TrafficEventItem event = items.get(0);
        assertEquals(TrafficEventItemType.TRAFFIC_EVENT, event.getType());
        assertEquals("accident", event.getCategory());
        assertEquals("N1", event.getRoadId());
        assertEquals("國1", event.getRoadShortName());
        assertEquals("五股-林口", event.getSection());
        assertEquals("南向", event.getDirString());
        assertEquals("33.5", event.getKM1String());
        // The time string drops the year and the seconds of createTime and keeps month, day, hours
        // and minutes.
        assertEquals("02-24 08:30", event.getTimeString());
        assertEquals(TrafficEventItemType.AD_ADMOB_NATIVE, items.get(1).getType());
        // The ad entry has no createTime, and its time string comes back null instead of failing.
        assertNull(items.get(1).getTimeString());
    }
}
