package com.drameto.gcm;

import android.graphics.Bitmap;
import android.view.View;

import com.c.a.b.a.b_2;
import com.c.a.b.f.a_2;

final class NotificationImageListener implements a_2{
		final NotificationIconTask service;
		NotificationImageListener(NotificationIconTask service){
			this.service = service;
		}
		@Override
		public void a(String imageUri, View view) {
			String tag = GcmLog.TAG;
		}

		@Override
		public void a(String imageUri, View view, b_2 failReason) {
			String tag = GcmLog.TAG;
		
			service.manager.notify( 1998, service.builder.a() );
			
		}

		@Override
		public void a(String imageUri, View view, Bitmap loadedImage) {
			String tag = GcmLog.TAG;
			new StringBuilder("onLoadingComplete  bitmap is ").append(loadedImage.toString());
			service.builder.g = loadedImage;
			service.manager.notify( 1998, service.builder.a () );
		}

		@Override
		public void b(String imageUri, View view) {
			String tag = GcmLog.TAG;
		}}
