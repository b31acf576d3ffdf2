/*
 * Gathers the package name, version code, SDK level and default locale once, at construction. It
 * then serializes them with Gson as plain JSON or as Base64.
 */
package com.drameto.clickcoin.model;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.drameto.app.AppUtils;
import com.google.gson.Gson;

import java.util.Locale;

/**
 * What the app tells the ad server about itself with each request.
 */
public class ApiData {
	private final String appIdentifier;
	private final int appVersionCode;
	private final int sdkVersion;
	private final String language;

	public ApiData(Context context) {
		appIdentifier = context.getPackageName();
		appVersionCode = AppUtils.getVersionCode(context);
		sdkVersion = Build.VERSION.SDK_INT;
		language = Locale.getDefault().toString();
	}

	public String getJson() {
		return new Gson().toJson(this);
	}

	/**
	 * NO_WRAP keeps the Base64 on one line; getBytes uses the platform charset, which is UTF-8 on
	 * Android.
	 */
	public String getJsonBase64() {
		return Base64.encodeToString(getJson().getBytes(), Base64.NO_WRAP);
	}
}
