package com.drameto.analytics;

import android.util.Log;

/**
 * Records events and screens in the log; nothing is sent anywhere. The callers name the same two
 * calls in several ways: logEvent/sendEvent/trackEvent and logScreen/trackScreen.
 */
public final class Analytics {
	private static final String TAG = "Analytics";

	public static void logEvent(String category, String action, String label, long value) {
		Log.i(TAG, "event " + category + " / " + action + " / " + label + " / " + value);
	}

	public static void sendEvent(String category, String action, String label, long value) {
		logEvent(category, action, label, value);
	}

	public static void trackEvent(String category, String action, String label, long value) {
		logEvent(category, action, label, value);
	}

	public static void logScreen(String name) {
		Log.i(TAG, "screen " + name);
	}

	public static void trackScreen(String name) {
		logScreen(name);
	}
}
