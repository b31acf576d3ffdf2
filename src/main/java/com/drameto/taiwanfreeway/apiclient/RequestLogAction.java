package com.drameto.taiwanfreeway.apiclient;

/**
 * ResponseLogAction under the name the speed cache uses.
 */
public final class RequestLogAction extends ResponseLogAction {
	public RequestLogAction(FreewayApiClient client) {
		super(client);
	}
}
