/*
 * Timer task that on each run posts a SelectItemRunnable to the UI thread, where the current item
 * is bound to its page.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import java.util.TimerTask;

final class SelectItemTimerTask extends TimerTask {

    final CamPlayerActivity activity;

    SelectItemTimerTask(CamPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.activity.runOnUiThread(new SelectItemRunnable(this));
    }
}
