package com.drameto.taiwanfreewaycamviewer;

import android.app.Application;
import android.util.Log;

import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The once-per-process set-up that the screens rely on: the image loader and the road registry.
 */
public class MainApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		try {
			RoadRegistry.load();
		} catch (IllegalStateException e) {
			// The road data is hidden data this project does not hold: the registry stays empty.
			Log.w("MainApplication", e.getMessage());
		}
	}
}
