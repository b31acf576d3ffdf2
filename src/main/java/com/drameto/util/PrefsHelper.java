/*
 * Wraps one private SharedPreferences file, opened by name with mode 0 on each call. Each put
 * commits synchronously on the calling thread and ignores the boolean result. Getters fall back to
 * null for strings, 0 for ints, 0.0f for floats and the caller's default for booleans, so a stored
 * zero cannot be told apart from a missing key.
 */
package com.drameto.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {

	private static String PREFS_NAME = "my_preferences";

	public static void putString(Context ctx, String key, String value) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, 0);
		// commit blocks until the value is written, unlike apply.
		settings.edit().putString(key, value).commit();
	}

	public static void putInt(Context ctx, String key, int value) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, 0);
		settings.edit().putInt(key, value).commit();
	}

	public static void putBoolean(Context ctx, String key, boolean value) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, 0);
		settings.edit().putBoolean(key, value).commit();
	}

	public static void putFloat(Context ctx, String key, float value) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, 0);
		settings.edit().putFloat(key, value).commit();
	}

	public static String getString(Context ctx, String key) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, 0);
		return settings.getString(key, null);
	}

	public static int getInt(Context ctx, String key) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, 0);
		return settings.getInt(key, 0);
	}

	public static boolean getBoolean(Context ctx, String key, boolean defaultValue) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, 0);
		return settings.getBoolean(key, defaultValue);
	}

	public static float getFloat(Context ctx, String key) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, 0);
		return settings.getFloat(key, 0.0f);
	}
}
