/*
 * OkHttp interceptor that copies each outgoing request, adds device and app headers from its
 * package-private fields, then passes the copy on. AdLoader fills these fields right after
 * construction, before it builds the client. intercept reads the fields on every request, so a
 * later assignment would apply to the requests that follow. encodeBase64 turns text into
 * single-line Base64 and returns null unchanged.
 */
package com.drameto.clickcoin;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 對所有的 API Request 加入Header資訊
 */
public final class DeviceHeaderInterceptor implements Interceptor{
	
	private Context context;
	String userAgent;
	String clickCoinVersion;
	String deviceId; 
	String deviceSdkVersion; 
	String deviceModel;
	String deviceManufacturer; 
	String appIdentifier; 
	String appName; 
	String appVersion; 
	String appVersionCode; 
	String timeZone;
	String apiDataJson;

	public DeviceHeaderInterceptor(Context context) {
		this.context = context;
	}
	
	@Override
	public Response intercept(Chain chain) throws IOException {
		
		 Request originalRequest = chain.request();
		 // A Request cannot be changed, so the headers go on a builder copy. addHeader appends, so
		 // any header of the same name already on the request is kept.
		 Request.Builder requestBuilder = originalRequest.newBuilder();
		 requestBuilder.addHeader("User-Agent",userAgent);
		 requestBuilder.addHeader("X-ClickCoin-Version",clickCoinVersion);
		 // Without the phone-state permission there is no device id, and a null header fails the request.
		 if (deviceId != null) requestBuilder.addHeader("X-Device-ID", deviceId);
		 requestBuilder.addHeader("X-Device-SDK-Version", deviceSdkVersion);
		 requestBuilder.addHeader("X-Device-Model", deviceModel);
		 requestBuilder.addHeader("X-Device-MANUFACTURER", deviceManufacturer);
		 requestBuilder.addHeader("X-App-Identifier", appIdentifier);
		 requestBuilder.addHeader("X-App-Name", appName);
		 requestBuilder.addHeader("X-App-Version", appVersion);
		 requestBuilder.addHeader("X-App-Version-Code", appVersionCode);
		 requestBuilder.addHeader("X-TimeZone", timeZone);
		
		Request signedRequest = requestBuilder.build();
		
		return chain.proceed(signedRequest);
	}
	
	/** Base64 Encode 用 */
	static String encodeBase64(String text){
		String result = text;
		if(text!=null){
			// getBytes uses the platform default charset. NO_WRAP keeps the output on one line,
			// which a header value needs; for example, "abc" becomes "YWJj".
			byte[] bytes = text.getBytes();
			result = Base64.encodeToString(bytes, Base64.NO_WRAP);
		}
		return result;
	}

}
