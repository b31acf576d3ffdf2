/*
 * Unpauses the stream view of the activity's current camera fragment. It does nothing when no
 * camera fragment is current or the fragment has no stream view.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.CamPlayFragment;

final class ResumePlaybackRunnable implements Runnable {

    final CamPlayerActivity activity;

    ResumePlaybackRunnable(CamPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.camPlayerFragment != null) {
            CamPlayFragment fragment = activity.camPlayerFragment;
            if (fragment.camView != null) {
                fragment.camView.setPause(false);
            }
        }
    }
}
