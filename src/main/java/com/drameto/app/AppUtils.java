/*
 * Reads facts about the running app, or about another installed package, from PackageManager and
 * builds store links for the running app. Each PackageManager lookup swallows its exception and
 * returns a fallback instead: null for the label, -1 for the version code, "" for the version name
 * and false for the install check. AdLoader copies the label and version values into request
 * headers, so these fallbacks can end up in outgoing requests.
 */
package com.drameto.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtils {
	
	/**
	 * 取得程式名稱
	 */
	public static String getAppName(Context context){
		PackageManager packageManager = context.getPackageManager();
		ApplicationInfo applicationInfo = null;
        try {
            // Flags 0 ask for no extra metadata. If the app's own package is not found,
            // applicationInfo stays null instead of the exception reaching the caller.
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
        }
        
        // Without an ApplicationInfo the name is null, so callers must handle a null result.
        final String appName = (String)((applicationInfo != null) ? packageManager.getApplicationLabel(applicationInfo) : null);
        
        return appName;
	}
	
	
	
	
	 /**
     * isBrowser 為 true 時返回 Play 商店網頁的連接字串（https://），
     * 否則返回 Market 的連接字串（market://）。
     */
    public static String getStoreUrl(Activity activity, boolean isBrowser) {
        final String packageName = activity.getPackageName();

        // The market scheme is the default. Only isBrowser swaps the scheme and host part, and
        // both forms end with the package name as the id query value.
        String urlString = "market://details?id=" + packageName;
       
        if(isBrowser){
            // store url
            urlString = "https://play.google.com/store/apps/details?id=" + packageName;
        }
        return urlString;
    }
    
    
    
    
    /**
     * アプリがインストールされているか
     *
     * @param packageName
     * @return
     */
    public static boolean isPackageInstalled(final Context context,String packageName) {
        final PackageManager pm = context.getPackageManager();

        boolean installed = false;
        try {
            // Only whether this call succeeds matters. The activity list that GET_ACTIVITIES fills
            // is never read.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (final PackageManager.NameNotFoundException e) {
            // 例外が発生したら、インストールされていないという事
            installed = false;
        }

        return installed;
    }
    
    
    
    public static int getVersionCode(Context context){
    	 // -1 is what the caller gets if the lookup or the field read throws.
    	 int versionCode = -1;
         try {
             PackageManager packageManager = context.getPackageManager();
             PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
             versionCode = packageInfo.versionCode;
         } catch (Exception e) {
         }
         
         return versionCode;
    }
    
    
    public static String getVersionName(Context context){
    	 // "" is returned only when something throws. A package that declares no version name can
    	 // still yield null from the field read below.
    	 String versionName = "";
         try {
             PackageManager packageManager = context.getPackageManager();
             PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
             versionName = packageInfo.versionName;
         } catch (Exception e) {
         }
         
         return versionName;
    }
    
    
}
