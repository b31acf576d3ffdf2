/*
 * Retrofit description of the single ad-server call; it returns a placement's units as an
 * Observable list.
 */
package com.drameto.clickcoin.model;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The ad server's API.
 */
public interface AdUnitInterface {
	@GET("api/placement")
	Observable<List<AdUnit>> loadAdPlacement(@Query("id") String placementId, @Query("data") String apiJsonBase64);
}
