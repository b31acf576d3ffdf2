/*
 * Binds LocationTrackActivity to the logging service. On connect it copies the service's logger
 * into the activity; if recording is idle it checks location providers and enables the record
 * toggle only when GPS is on, prompting for the GPS settings screen otherwise. In the remaining
 * cases it attaches the activity's GPS callback, syncs the toggle and sets up views; on disconnect
 * it drops the logger.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.drameto.taiwanfreewaycamviewer.locationtrack.service.LoggerBinder;

final class LocationTrackServiceConnection implements ServiceConnection {

    final LocationTrackActivity activity;

    LocationTrackServiceConnection(LocationTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        // The binder is cast to LoggerBinder; a null logger skips straight to setupViews.
        activity.logger = ((LoggerBinder) service).logger;
        if (activity.logger != null) {
            if (!activity.logger.tracking) {
                activity.logger.checkProviders();
                activity.recordToggle.setEnabled(activity.logger.gpsEnabled);
                if (!activity.logger.gpsEnabled) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                    dialog.setTitle("GPS 設定");
                    dialog.setMessage("GPS 尚未開啟，您是否要開啟？");
                    dialog.setPositiveButton("設定", new LocationSettingsClickListener(activity));
                    dialog.setNegativeButton("取消", new CancelDialogListener(activity));
                    dialog.show();
                    // Returning here leaves the callback unattached and setupViews not called
                    // while GPS is off.
                    return;
                }
            } else {
                activity.locationText.setText("記錄中...");
            }
            activity.logger.listener = activity.gpsCallback;
            // Setting the toggle to the logger's state fires its change listener, which acts only
            // when the two disagree.
            activity.recordToggle.setChecked(activity.logger.tracking);
        }
        LocationTrackActivity.setupViews(activity);
    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {
        activity.logger = null;
    }
}
