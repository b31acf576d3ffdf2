/*
 * An RxJava item handler that passes the traffic-event list to ListCallback.onSuccess unchanged.
 * As an Action1 it has no error path, so failures need a separate handler such as
 * EmptyResultAdapter, which accepts the same ListCallback.
 */
package com.drameto.taiwanfreeway.apiclient;

import com.drameto.taiwanfreeway.apiclient.callback.ListCallback;
import com.drameto.taiwanfreeway.apiclient.model.TrafficEventItem;

import java.util.List;

import rx.functions.Action1;

/**
 * Hands the loaded traffic events to the callback.
 */
public final class ListResultAdapter implements Action1<List<TrafficEventItem>> {
	final FreewayApiClient client;
	final ListCallback callback;

	public ListResultAdapter(FreewayApiClient client, ListCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void call(List<TrafficEventItem> items) {
		callback.onSuccess(items);
	}
}
