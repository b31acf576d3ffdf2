/*
 * An RxJava error handler that logs the failure and its stack trace under the FreewayApiClient
 * tag. It then calls the callback's onError, which receives no details. EmptyResultSubscriber
 * reuses it for a ResultCallback.
 */
package com.drameto.taiwanfreeway.apiclient;

import android.util.Log;

import com.drameto.taiwanfreeway.apiclient.callback.ErrorCallback;

import rx.functions.Action1;

/**
 * A failed request: the callback gets onError.
 */
public class EmptyResultAdapter implements Action1<Throwable> {
	final FreewayApiClient client;
	final ErrorCallback callback;

	public EmptyResultAdapter(FreewayApiClient client, ErrorCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void call(Throwable error) {
		Log.w("FreewayApiClient", "request failed", error);
		callback.onError();
	}
}
