package com.drameto.taiwanfreeway.apiclient;

import com.drameto.taiwanfreeway.apiclient.model.SpeedItem;
import com.drameto.taiwanfreeway.apiclient.model.TrafficEventItem;

import java.util.List;

import retrofit2.http.GET;
import rx.Observable;

/**
 * The freeway data server's API (see README: Freeway data server).
 */
public interface FreewayApi {
	@GET("api/trafficevents")
	Observable<List<TrafficEventItem>> loadTrafficeEvents();

	@GET("api/speeds")
	Observable<List<SpeedItem>> loadSpeeds();
}
