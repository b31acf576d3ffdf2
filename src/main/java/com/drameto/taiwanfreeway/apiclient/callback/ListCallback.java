/*
 * Receives the loaded traffic events, or onError, inherited from ErrorCallback, when loading
 * fails.
 */
package com.drameto.taiwanfreeway.apiclient.callback;

import com.drameto.taiwanfreeway.apiclient.model.TrafficEventItem;

import java.util.List;

public interface ListCallback extends ErrorCallback {
	void onSuccess(List<TrafficEventItem> items);
}
