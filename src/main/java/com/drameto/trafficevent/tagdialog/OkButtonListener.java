/*
 * The OK button dismisses the TagDialog and then logs a button click to Analytics; unlike the
 * clear button's cancel, it triggers no cancel callback.
 */
package com.drameto.trafficevent.tagdialog;

import android.view.View;

import com.drameto.analytics.Analytics;

final class OkButtonListener implements View.OnClickListener {
    final TagDialog dialog;

    OkButtonListener(TagDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Analytics.trackEvent("button", "click", "traffic_event_tag_dialog_ok", 0);
    }
}
