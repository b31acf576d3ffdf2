package com.drameto.taiwanfreeway.apiclient.callback;

/**
 * Told when a request failed.
 */
public interface ErrorCallback {
	void onError();
}
