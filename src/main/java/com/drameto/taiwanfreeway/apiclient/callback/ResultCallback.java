/*
 * Receives the loaded road speeds, or onError, inherited from ErrorCallback, when loading fails.
 */
package com.drameto.taiwanfreeway.apiclient.callback;

import com.drameto.taiwanfreeway.apiclient.model.SpeedItem;

import java.util.List;

public interface ResultCallback extends ErrorCallback {
	void onResult(List<SpeedItem> items);
}
