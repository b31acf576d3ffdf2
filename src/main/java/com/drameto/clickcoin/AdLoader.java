/*
 * Fetches ad units for a placement through a Retrofit API whose OkHttp client adds device and app
 * headers to each request. The constructor builds the header interceptor once, so the header
 * values are a snapshot taken at construction. loadAd is guarded by the loading flag and sends the
 * placement id with a Base64 ApiData payload. The three action classes then clear the flag and
 * report to the listener on the main thread.
 */
package com.drameto.clickcoin;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.drameto.app.AppUtils;
import com.drameto.clickcoin.model.AdUnitInterface;
import com.drameto.clickcoin.model.ApiData;

import java.util.TimeZone;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AdLoader {
	
	static final String TAG = AdLoader.class.getSimpleName();
	/**
	 * API Interface
	 */
	public final AdUnitInterface api;
	
	private Context context;
	
	/**
	 * Assign this before calling loadAd. Every callback checks for null, so a missing listener
	 * just means the result is dropped silently.
	 */
	public AdUnitListener listener = null;


	/**
	 * 是否正在取得廣告
	 */
	boolean loading = false;
	
	private OkHttpClient httpClient;
	
	public AdLoader(Context context) {
		this.context = context;
		
		httpClient = new OkHttpClient.Builder()
		.addInterceptor(createInterceptor(context))
		.build();
		
		api = new Retrofit.Builder()
				.baseUrl("https://cdn1.adserver.example")
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.client(httpClient)
				.build()
				.create(AdUnitInterface.class);
		loading = false;
	}
	
	
	private DeviceHeaderInterceptor createInterceptor(Context context) {
		DeviceHeaderInterceptor headerInterceptor = new DeviceHeaderInterceptor(context);
		headerInterceptor.userAgent = "ClickCoin 1.0.0 Android";
		headerInterceptor.clickCoinVersion = "2016020513";
		
		// Reading the device id throws without the phone-state permission. The catch leaves
		// deviceId null, and the interceptor then leaves that header out.
		try{
			//取得 Device ID
			String deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			deviceId = DeviceHeaderInterceptor.encodeBase64(deviceId);
			headerInterceptor.deviceId = deviceId;
		}catch(Exception e){
			
		}
		
		// Text values go through encodeBase64, while the SDK level and the version code stay plain
		// decimal strings.
		headerInterceptor.deviceSdkVersion = String.valueOf(Build.VERSION.SDK_INT);
		headerInterceptor.deviceModel = DeviceHeaderInterceptor.encodeBase64(Build.MODEL);
		headerInterceptor.deviceManufacturer = DeviceHeaderInterceptor.encodeBase64(Build.MANUFACTURER);
		
		headerInterceptor.appIdentifier = DeviceHeaderInterceptor.encodeBase64(context.getPackageName());
		headerInterceptor.appName = DeviceHeaderInterceptor.encodeBase64(AppUtils.getAppName(context));
		headerInterceptor.appVersion = DeviceHeaderInterceptor.encodeBase64(AppUtils.getVersionName(context));
		headerInterceptor.appVersionCode = String.valueOf(AppUtils.getVersionCode(context));
		
		//Time Zone
		String timeZone = TimeZone.getDefault().getID();
		timeZone = DeviceHeaderInterceptor.encodeBase64(timeZone);
		headerInterceptor.timeZone = timeZone;
		
		
		//AD Items JSON
		headerInterceptor.apiDataJson = new ApiData(context).getJson();
		
		return headerInterceptor;
	}
	
	
	/**
	 * 執行取得廣告
	 * @param placementId
	 */
	public final void loadAd(final String placementId){
		
		// 廣告取得中時跳過
		if (loading) {
			// A call made while a request is in flight returns here without telling the listener
			// anything.
			return;
		}
		this.loading = true;
		
		// 未指定 Placement ID 時視為失敗
		if (placementId == null) {
			if(listener!=null){
				listener.onFailure();
			}
			// The flag is cleared by hand here because no Observable is created that would reset
			// it.
			this.loading = false;
			return;
		}
		
		// ApiData is rebuilt on each call, so the query reflects state at load time, unlike the
		// header values fixed in the constructor.
		ApiData apiData = new ApiData(context);
		String apiJsonBase64 = apiData.getJsonBase64();
		
		// Network work runs on the io scheduler and callbacks run on the main thread. Both the
		// success and the error path clear loading, so the flag resets however the stream ends.
		api.loadAdPlacement(placementId, apiJsonBase64)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					new AdLoadSuccessAction(this), 
					new AdLoadErrorAction(this), 
					new AdLoadCompleteAction(this)
				);
	}
	
}
