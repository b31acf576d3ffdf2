package com.drameto.taiwanfreeway.apiclient;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client of the freeway data server: traffic events and live speeds. Every request carries the
 * caller's user agent and API version; responses are cached in the external cache's "HttpCache"
 * folder, which the settings' clear-cache entry empties.
 */
public class FreewayApiClient {
	public final FreewayApi api;

	public FreewayApiClient(Context context, String baseUrl, final String userAgent, final String version, int timeout) {
		OkHttpClient httpClient = new OkHttpClient.Builder()
				.connectTimeout(timeout, TimeUnit.SECONDS)
				.readTimeout(timeout, TimeUnit.SECONDS)
				.cache(new Cache(new File(context.getExternalCacheDir(), "HttpCache"), 100 * 1024 * 512))
				.addInterceptor(new Interceptor() {
					@Override
					public Response intercept(Chain chain) throws IOException {
						return chain.proceed(chain.request().newBuilder()
								.header("User-Agent", userAgent)
								.header("X-Api-Version", version)
								.build());
					}
				})
				.build();
		api = new Retrofit.Builder()
				.baseUrl(baseUrl)
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.client(httpClient)
				.build()
				.create(FreewayApi.class);
	}
}
