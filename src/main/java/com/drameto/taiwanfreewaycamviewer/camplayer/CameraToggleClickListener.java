/*
 * Handles a double tap on the player by logging a camera click, flipping the activity's fullscreen
 * flag and re-laying out the screen so the new mode takes effect.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import com.drameto.analytics.Analytics;

final class CameraToggleClickListener implements OnPlayerDoubleTapListener {

    final CamPlayerActivity activity;

    CameraToggleClickListener(CamPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerDoubleTap() {
        Analytics.logEvent(CamPlayerActivity.TAG, "click", "camera", 0);
        activity.fullscreen = !activity.fullscreen;
        activity.relayoutScreen();
    }
}
