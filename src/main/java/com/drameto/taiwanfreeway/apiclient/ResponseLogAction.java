/*
 * An RxJava Action0 that writes one debug line under the FreewayApiClient tag each time it runs;
 * RequestLogAction extends it unchanged.
 */
package com.drameto.taiwanfreeway.apiclient;

import android.util.Log;

import rx.functions.Action0;

/**
 * Logs the end of a request.
 */
public class ResponseLogAction implements Action0 {
	final FreewayApiClient client;

	public ResponseLogAction(FreewayApiClient client) {
		this.client = client;
	}

	@Override
	public void call() {
		Log.d("FreewayApiClient", "request completed");
	}
}
