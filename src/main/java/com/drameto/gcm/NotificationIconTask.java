package com.drameto.gcm;

import android.app.NotificationManager;
import android.support.v4.app.NotificationCompat;

/**
 * Holds the notification that NotificationImageListener completes with a loaded icon.
 */
final class NotificationIconTask {
	NotificationManager manager;
	NotificationCompat.Builder builder;
}
