/*
 * Caches freeway section speeds in static state shared across the app. fetchSpeeds starts at most
 * one request at a time through the freeway API client, working on an I/O thread and delivering
 * results on the main thread. SpeedLoadCallback fills the map and clears the loading flag.
 * getSpeed reads one section's speeds, and getColorForSpeed maps a single speed to a display
 * color.
 */
package com.drameto.taiwanfreewaycamviewer.speed;

import android.content.Context;
import android.graphics.Color;

import com.drameto.taiwanfreeway.apiclient.EmptyResultSubscriber;
import com.drameto.taiwanfreeway.apiclient.FreewayApiClient;
import com.drameto.taiwanfreeway.apiclient.ListResultSubscriber;
import com.drameto.taiwanfreeway.apiclient.RequestLogAction;
import com.drameto.taiwanfreeway.apiclient.TimeoutConfig;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpeedCache {
    private static final String TAG = SpeedCache.class.getSimpleName();
    /**
     * Maps a road id to one int array per section; SpeedLoadCallback clears and refills it.
     */
    static HashMap<String, ArrayList<int[]>> speeds = new HashMap<>();
    /**
     * Set while a request is in flight so that repeated calls start no duplicate;
     * SpeedLoadCallback resets it on result or error.
     */
    static boolean loading = false;

    public static void fetchSpeeds(Context context) {
        // Flushes a writer that wraps System.out; closing it would close System.out for good.
        OutputStreamWriter ow = new OutputStreamWriter(System.out);
        try {
            ow.flush();
        } catch (IOException io) {

        } finally {

        }
        if (!loading) {
            loading = true;
            FreewayApiClient apiClient = new FreewayApiClient(context, "http://freeway-cdn-1.example",
                    "ExampleCo FREEWAY Android", "20170224", TimeoutConfig.connectTimeout);
            SpeedLoadCallback speedLoadCallback = new SpeedLoadCallback();
            // subscribe takes the next, error and completion handlers, in that order.
            apiClient.api.loadSpeeds()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ListResultSubscriber(apiClient, speedLoadCallback),
                            new EmptyResultSubscriber(apiClient, speedLoadCallback),
                            new RequestLogAction(apiClient));
        }
    }


    public static int[] getSpeed(String roadId, int section) {
        int[] ret = null;
        if (speeds != null && speeds.size() > 0) {
            ArrayList<int[]> arr = speeds.get(roadId);
            // Returns the cached array itself, or null for an empty cache, an unknown road or a
            // section outside 0..size-1; for example, a road with 3 sections and section 3 gives
            // null.
            if (arr != null && section >= 0 && section < arr.size()) {
                ret = arr.get(section);
            }
        }
        return ret;
    }

    public static int getColorForSpeed(int speed) {
        int c;
        // The bands are 80 and up green, 60-79 yellow, 40-59 orange and 0-39 red; negative values
        // fall through to gray.
        if (speed >= 80) {
            c = Color.GREEN;
        } else if (speed >= 60 && speed <= 79) {
            c = Color.YELLOW;
        } else if (speed >= 40 && speed <= 59) {
            c = Color.rgb(255, 153, 0);
        } else if (speed >= 0 && speed < 40) {
            c = Color.RED;
        } else {
            c = Color.GRAY;
        }
        return c;
    }
}
