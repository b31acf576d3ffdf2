package com.drameto.app;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.by;

public class NotificationHelper {
	private static final String TAG = NotificationHelper.class.getSimpleName();
	
	public static void showNotification(Context context, int smallIconResId, String title, String text, Intent targetIntent) {
		by notificationBuilder = new by(context)
		.a(smallIconResId)
		.a(title)
		.b(text)
		.a(true)
		.c(null)
		;
		notificationBuilder.j = 2;
		
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, targetIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		notificationBuilder.d = contentIntent;
		
		NotificationManager notificationManager =
	    		(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(2000, notificationBuilder.a());
		
	}
}
