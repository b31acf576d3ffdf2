/*
 * Click handler for an exit button of ShareCameraPictureActivity: it logs a click event under that
 * activity's TAG and then finishes the activity.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.view.View;

import com.drameto.analytics.Analytics;

final class ExitButtonListener implements View.OnClickListener {
    ExitButtonListener(ShareCameraPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        Analytics.sendEvent(ShareCameraPictureActivity.TAG, "click", "button_exit", 0);
        activity.finish();
    }

    final ShareCameraPictureActivity activity;
}
