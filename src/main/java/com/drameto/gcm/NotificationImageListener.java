/*
 * Receives image-loader callbacks for a NotificationIconTask and posts that task's builder output
 * through its manager. A failed load posts the notification unchanged, while a finished load first
 * sets the bitmap as the large icon. Start and cancel do nothing.
 */
package com.drameto.gcm;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class NotificationImageListener implements ImageLoadingListener{
		final NotificationIconTask service;
		NotificationImageListener(NotificationIconTask service){
			this.service = service;
		}
		@Override
		public void onLoadingStarted(String imageUri, View view) {
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		
			service.manager.notify( 1998, service.builder.build() );
			
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			service.builder.setLargeIcon(loadedImage);
			// Both paths use one fixed ID, so a repost replaces the earlier notification.
			service.manager.notify( 1998, service.builder.build() );
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {
		}}
