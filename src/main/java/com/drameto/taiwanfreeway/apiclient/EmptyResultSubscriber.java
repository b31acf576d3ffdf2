package com.drameto.taiwanfreeway.apiclient;

import com.drameto.taiwanfreeway.apiclient.callback.ResultCallback;

/**
 * EmptyResultAdapter under the name the speed cache uses.
 */
public final class EmptyResultSubscriber extends EmptyResultAdapter {
	public EmptyResultSubscriber(FreewayApiClient client, ResultCallback callback) {
		super(client, callback);
	}
}
