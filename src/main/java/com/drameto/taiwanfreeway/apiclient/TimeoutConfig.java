/*
 * Values are seconds, matching FreewayApiClient's use of TimeUnit.SECONDS.
 */
package com.drameto.taiwanfreeway.apiclient;

/**
 * Timeouts in seconds.
 */
public final class TimeoutConfig {
	public static final int connectTimeout = 15;
	public static final int readTimeout = 30;
}
