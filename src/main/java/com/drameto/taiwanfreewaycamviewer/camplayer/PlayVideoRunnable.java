/*
 * Offers to play the activity's pending recording. It hides the record layout and, when a URL is
 * pending, shows a cancelable confirm dialog showing that URL. It then clears the pending URL and
 * hides the record layout again one second later through DelayedHideRunnable.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.os.Handler;
import android.support.v7.app.AlertDialog;

final class PlayVideoRunnable implements Runnable {

    final CamPlayerActivity activity;

    public PlayVideoRunnable(CamPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.camPlayerFragment.hideRecordLayout();
        if (activity.pendingImageUrl != null) {
            // The URL is copied before clearPendingImageUrl runs, so the Play button still has it.
            final String url = activity.pendingImageUrl;
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setTitle("Play video file ?");
                builder.setMessage(activity.pendingImageUrl);
                builder.setCancelable(true);
                builder.setPositiveButton("Play", new PlayVideoClickListener(this, url));
                builder.setNegativeButton("No", new DismissDialogListener(this));
                builder.show();
            } catch (Exception e) {
            }
        }
        CamPlayerActivity.clearPendingImageUrl(activity);
        // new Handler() binds to the calling thread's looper, so run() must execute on a looper
        // thread.
        new Handler().postDelayed(new DelayedHideRunnable(this), 1000);
    }
}
