/*
 * Turns an action string into an Intent by matching its lowercased prefix against tel:, mailto:,
 * fb:, activity:, uninstall: and install:, and otherwise views the string as a URI. Any exception
 * inside, including one from a null action, yields null. A null result can also mean no handler
 * was found, the package is already in the wanted state, or, for activity:, that the package was
 * launched directly here.
 */
package com.drameto.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import com.drameto.app.AppUtils;

public class IntentResolver {
	private static final String TAG = IntentResolver.class.getSimpleName();

	public static Intent resolve(Context context, String action) {
		Intent i = null;
		try{
			String act = action.toLowerCase();
			if (act.startsWith("tel:")) {// Phone
				i = new Intent(Intent.ACTION_DIAL, Uri.parse(action));
			}else if (act.startsWith("mailto:")) {// Mail
				i = new Intent(Intent.ACTION_SENDTO, Uri.parse(action));
			}else if (act.startsWith("fb:")) {//FB
				i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(action));
				final PackageManager packageManager = context.getPackageManager();
				// fb: links are returned only when at least one activity can handle them.
				List<ResolveInfo> list = packageManager.queryIntentActivities(i,PackageManager.MATCH_DEFAULT_ONLY);
				if (list.size() == 0) {
					i = null;
				}
			}else if (act.startsWith("activity:")) {
				// "activity:"
				String[] array = action.split(":");
				// Split uses the original case; "activity:" alone splits to ["activity"] because
				// trailing empty strings are dropped, so it returns null.
				if(array == null || array.length < 2){
					return null;
				}
				String target = array[1];
				if (null == target) {
					return null;
				}
				
				try {
					// A target that names a loadable class gets an explicit Intent for that class.
					Class<?> clazz = Class.forName(target);
					if (null != clazz) {
						i = new Intent(context, clazz);
						return i;
					}
				}
				catch (ClassNotFoundException e) {
				}
				// Not a class: launch the package directly, nothing is returned
				Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(target);
				if(null != launchIntent ) {
					context.startActivity(launchIntent);
				} 
				
			}else if(act.startsWith("uninstall:")){
				String[] array = action.split(":");
				if(array == null || array.length < 2){
					return null;
				}
				String target = array[1];
				if (null == target) {
					return null;
				}
				// uninstall: yields an intent only if the package is installed, and install:
				// yields a store page only if it is not.
				if(AppUtils.isPackageInstalled(context, target)){
					Uri packageUri = Uri.parse("package:"+target);
					i = new Intent(Intent.ACTION_UNINSTALL_PACKAGE,packageUri);
				}
			}else if(act.startsWith("install:")){
				String[] array = action.split(":");
				if(array == null || array.length < 2){
					return null;
				}
				String target = array[1];
				if (null == target) {
					return null;
				}
				if(!AppUtils.isPackageInstalled(context, target)){
					Uri packageUri = Uri.parse("https://play.google.com/store/apps/details?id=" + target);
					i = new Intent(Intent.ACTION_VIEW, packageUri);
				}
			}else {
				i = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
			}
		} catch (Exception e) {
			i = null;
		}
		
		return i;
	}
}
