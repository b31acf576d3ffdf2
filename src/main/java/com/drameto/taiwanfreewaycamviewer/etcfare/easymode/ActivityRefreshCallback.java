/*
 * Adapts the Refreshable callback to the activity, so that each refresh request makes the activity
 * send its report.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

final class ActivityRefreshCallback implements Refreshable {
    final ETCFareEasyActivity activity;

    ActivityRefreshCallback(ETCFareEasyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.activity.sendReport();
    }
}
