/*
 * Reacts to the record toggle. Checking it logs an event and starts or resumes recording if the
 * logger is idle. Unchecking it logs an event and asks for confirmation before stopping, if the
 * logger is recording. The logger must be set before the toggle changes.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.widget.CompoundButton;

import com.drameto.analytics.Analytics;

final class TrackingToggleListener implements CompoundButton.OnCheckedChangeListener {

    final LocationTrackActivity activity;

    TrackingToggleListener(LocationTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            Analytics.trackEvent(LocationTrackActivity.TAG, "click", "position_tracking_on", 0);
            // 開始記錄
            if (!activity.logger.tracking) {
                // The tracking check ignores changes that only mirror the logger's state, such as
                // setChecked when the service connects.
                LocationTrackActivity.startOrResumeRecording(activity);
            }
        } else {
            Analytics.trackEvent(LocationTrackActivity.TAG, "click", "position_tracking_off", 0);
            // 停止記錄
            if (activity.logger.tracking) {
                // Stopping goes through a confirmation step rather than happening at once.
                LocationTrackActivity.confirmStopRecording(activity);
            }
        }
    }
}
