/*
 * Robolectric tests of AdLoader when no ad server can be reached. The first test counts listener
 * callbacks. It checks that a second call made while loading is ignored, that one failure and no
 * success arrive, that the loading flag clears, and that a null name fails at once. The second
 * test routes the JVM's HTTP and HTTPS traffic to a loopback socket acting as a proxy, then reads
 * the first request head that arrives.
 */
package com.drameto.clickcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drameto.clickcoin.model.AdUnit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    /**
     * Incremented only by the listener, and the waiting loop below stops early once failures is
     * nonzero.
     */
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
        // Waits at most 200 rounds of 50 ms, about 10 seconds, and idles the main looper each
        // round so results posted there are delivered.
        for (int i = 0; i < 200 && failures == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, failures);
        assertEquals(0, successes);
        assertFalse(loader.loading);

        loader.loadAd(null);
        // No idling happens before this check, so a null name must report failure within the call
        // itself.
        assertEquals(2, failures);
    }

    @Test
    public void theDeviceHeadersTravelOnlyInsideTls() throws Exception {
        // A loopback proxy sees a plain request whole, and only the tunnel's CONNECT of a TLS one.
        try (ServerSocket proxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            for (String scheme : new String[] {"http", "https"}) {
                // Both schemes point at the socket, so the request reaches it whichever scheme the
                // loader uses.
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                System.setProperty(scheme + ".proxyPort", String.valueOf(proxy.getLocalPort()));
            }
            try {
                new AdLoader(RuntimeEnvironment.getApplication()).loadAd("app-freeway-morepage-button");
                // The 10-second timeout makes accept throw, rather than hang, if no request ever
                // comes.
                proxy.setSoTimeout(10000);
                try (Socket client = proxy.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
                    StringBuilder head = new StringBuilder();
                    // Reads header lines up to the blank line that ends the request head.
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                        head.append(line).append('\n');
                    }
                    assertTrue(head.toString(), head.toString().startsWith("CONNECT cdn1.adserver.example:443 "));
                    // Passing means no device header appears in the part the proxy can read.
                    assertFalse(head.toString().contains("X-Device-"));
                }
            } finally {
                // Clearing the properties keeps later tests in the same JVM from being routed to a
                // closed socket.
                for (String scheme : new String[] {"http", "https"}) {
                    System.clearProperty(scheme + ".proxyHost");
                    System.clearProperty(scheme + ".proxyPort");
                }
            }
        }
    }
}
