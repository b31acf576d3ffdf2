/*
 * Binder that gives bound clients the GPSLogger instance to call directly.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack.service;

import android.os.Binder;

public final class LoggerBinder extends Binder {

	public final GPSLogger logger;

	public LoggerBinder(GPSLogger logger) {
		this.logger = logger;
	}

}
