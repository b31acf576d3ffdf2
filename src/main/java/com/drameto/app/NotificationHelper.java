/*
 * Posts one auto-cancelling, max-priority notification that opens the given Intent as an activity
 * when tapped. The id passed to notify is fixed, so each call replaces the previous notification
 * from this helper instead of adding another one.
 */
package com.drameto.app;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

public class NotificationHelper {
	private static final String TAG = NotificationHelper.class.getSimpleName();
	
	public static void showNotification(Context context, int smallIconResId, String title, String text, Intent targetIntent) {
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
		.setSmallIcon(smallIconResId)
		.setContentTitle(title)
		.setContentText(text)
		.setAutoCancel(true)
		.setTicker(null)
		;
		notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
		
		// FLAG_CANCEL_CURRENT drops any earlier PendingIntent with request code 0, so the newest
		// targetIntent and its extras are the ones delivered.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, targetIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		notificationBuilder.setContentIntent(contentIntent);
		
		NotificationManager notificationManager =
	    		(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(2000, notificationBuilder.build());
		
	}
}
