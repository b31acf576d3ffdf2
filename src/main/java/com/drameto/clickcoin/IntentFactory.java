/*
 * Maps an action string to an Intent based on its scheme prefix, which is matched
 * case-insensitively. tel and mailto open the dialer and a mail composer. fb is used only when
 * some activity can handle it. execute launches a class or a package. uninstall and install act on
 * a package depending on whether it is installed. Anything else becomes a plain VIEW intent. Null
 * means no usable intent, and any exception, including one from a null url, also gives null.
 */
package com.drameto.clickcoin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public final class IntentFactory {
	
	
	/**
	 * URLからインテントを作成する
	 * @param context
	 * @param url
	 */
	public static Intent createIntent(Context context, String url){
		
		try{
			// The lowercased copy is used only for the prefix tests. Every intent is built from
			// the original url.
			String lowerCaseUrl = url.toLowerCase();
			
			if(lowerCaseUrl.startsWith("tel:")){
	    		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
	    		return intent;
	    		
	    	}else if(lowerCaseUrl.startsWith("mailto:")){
	    		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
	    		return intent;
	    	}else if(lowerCaseUrl.startsWith("fb:")){
	    		
	    		Intent intent = new Intent(Intent.ACTION_VIEW);
	            intent.setData(Uri.parse(url));
	            //Facebook のアプリがインストールされているか確認する
	            PackageManager pm = context.getPackageManager();
	            // MATCH_DEFAULT_ONLY limits the query to activities that accept the default
	            // category. An empty list falls through to the final null.
	            List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
	            if (list.size()!= 0) {
	              return intent;
	            }
	            
	    	}else if(lowerCaseUrl.startsWith("execute:")){
	    		
	    		// A fallback may follow on the next line. For example,
	    		// "execute:com.a.Main\nexecute:com.b" tries com.a.Main first as a class and then
	    		// as a package. If neither resolves, it recurses on the second line.
	    		String[] urls = url.split("\n");
	    		
	    		
	    		String firstOne = url;
	    		if(urls!=null && urls.length>0){
	    			firstOne = urls[0];
	    		}
	    		
	    		String targetClsName = null;
	    		// The split keeps only the text between the first and second colon, so
	    		// "execute:a.B:x" targets a.B.
	    		String[] params = firstOne.split(":");
	    		if(params!=null && params.length >= 2){
	    			targetClsName = params[1];
	    		}else{
	    			return null;
	    		}
	    		
	    		if(targetClsName == null){
	    			return null;
	    		}
	    		
	    		
	    		Class clazz = null;
	    		
	    		try{
					// A class found by Class.forName becomes an explicit intent. Otherwise the
					// same text is tried as a package name for a launch intent.
					clazz = Class.forName(targetClsName);
				}catch(ClassNotFoundException e){
				}
				
	    		if(clazz!=null){
					Intent intent = new Intent(context, clazz);
					return intent;
				}else{
					Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(targetClsName);
				    if (launchIntent == null) {
				    	if(urls!=null && urls.length>= 2){
							// 改用下一行的設定
							String next = urls[1];
							// The recursive call sees only that one line, so the chain stops after
							// two entries. The second line may use any scheme.
							return createIntent(context, next);
						}else{
							return null;
						}
				    }
				    
				    return launchIntent;
				}
	    	}else if(lowerCaseUrl.startsWith("uninstall:")){
	    		// "uninstall:com.x" gives an uninstall intent for package:com.x only when com.x is
	    		// installed. Otherwise it falls through to null.
	    		String[] params2 = url.split(":");
	    		if(params2!=null && params2.length >= 2){
	    			String packageName = params2[1];
	    			if(packageName == null){
	    				return null;
	    			}else{
	    				
	    				if(isPackageInstalled(context, packageName)){
	    					Uri packageUri = Uri.parse("package:"+packageName); 
							Intent uninstallPkg = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageUri); 
							return uninstallPkg;
	    				}
	    			}
	    		}
						
	    	}else if(lowerCaseUrl.startsWith("install:")){
	    		String[] params2 = url.split(":");
	    		if(params2!=null && params2.length >= 2){
	    			String packageName = params2[1];
	    			if(packageName == null){
	    				return null;
	    			}else{
	    				// An installed package gets no intent. A missing one gets a VIEW of its
	    				// Play store web page, the same form AppUtils.getStoreUrl builds with
	    				// isBrowser true.
	    				if(isPackageInstalled(context, packageName)){
	    					
	    				}else{
	    					String uri = "https://play.google.com/store/apps/details?id="+ packageName;
	    					final Uri goMarket = Uri.parse(uri);
	    					return new Intent(Intent.ACTION_VIEW, goMarket);
	    				}
	    			}
	    		}
	    		
	    	}else{
	    		
	    		//TODO:共有
	    		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	    		return intent;
	    	}
		}catch(Exception e){
			
		}
		
		// Reached by every branch that produced nothing: an unhandled fb link, an installed
		// install target, a missing uninstall target, or a caught exception.
		return null;
	}
	
	
	
	/**
	 * 對象的程式是否已經安裝了
	 *
	 * @param packageName
	 * @return
	 */
	private static boolean isPackageInstalled(final Context context,String packageName) {
	    // Same lookup as AppUtils.isPackageInstalled, kept private here. Only whether
	    // getPackageInfo throws decides the answer.
	    final PackageManager pm = context.getPackageManager();

	    boolean installed = false;
	    try {
	        pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
	        installed = true;
	    } catch (final PackageManager.NameNotFoundException e) {
	        // Not Found Exception
	        installed = false;
	    }

	    return installed;
	}
	

}
