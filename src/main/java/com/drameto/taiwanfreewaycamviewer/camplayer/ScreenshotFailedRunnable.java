/*
 * Shows the long capture-failed toast; ScreenshotCallback posts it on the UI thread when saving a
 * screenshot throws an IOException.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.widget.Toast;

final class ScreenshotFailedRunnable implements Runnable {

    final ScreenshotCallback callback;

    ScreenshotFailedRunnable(ScreenshotCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.activity.activity, "抓圖失敗。", Toast.LENGTH_LONG).show();
    }
}
