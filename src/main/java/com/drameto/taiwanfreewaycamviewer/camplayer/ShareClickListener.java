/*
 * Click handler for the share button. It logs a click event to Analytics, then builds an image/png
 * ACTION_SEND intent from the caption, text and picture URI fixed at construction. It starts the
 * system chooser, titled with the caption, from the activity.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drameto.analytics.Analytics;

/**
 * Shares the captured picture with its caption and text through the system chooser.
 */
final class ShareClickListener implements View.OnClickListener {
    final ShareCameraPictureActivity activity;
    final String caption;
    final String shareText;
    final Uri uri;

    ShareClickListener(ShareCameraPictureActivity activity, String caption, String shareText, Uri uri) {
        this.activity = activity;
        this.caption = caption;
        this.shareText = shareText;
        this.uri = uri;
    }

    @Override
    public final void onClick(final View view) {
        Analytics.sendEvent(ShareCameraPictureActivity.TAG, "click", "button_share", 0);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        // With a null URI, only the subject and text go out. The read grant lets the chosen app
        // open the content URI.
        if (uri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, caption);
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        activity.startActivity(Intent.createChooser(intent, caption));
    }
}
