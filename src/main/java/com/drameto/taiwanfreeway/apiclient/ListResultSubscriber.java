/*
 * An RxJava item handler that passes the speed list to ResultCallback.onResult unchanged. It has
 * no error path of its own, so failures go to a separate handler such as EmptyResultSubscriber,
 * which accepts the same callback.
 */
package com.drameto.taiwanfreeway.apiclient;

import com.drameto.taiwanfreeway.apiclient.callback.ResultCallback;
import com.drameto.taiwanfreeway.apiclient.model.SpeedItem;

import java.util.List;

import rx.functions.Action1;

/**
 * Hands the loaded speeds to the callback.
 */
public final class ListResultSubscriber implements Action1<List<SpeedItem>> {
	final FreewayApiClient client;
	final ResultCallback callback;

	public ListResultSubscriber(FreewayApiClient client, ResultCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void call(List<SpeedItem> items) {
		callback.onResult(items);
	}
}
