package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.drameto.analytics.Analytics;

/**
 * The URL is captured when the dialog is built, so later changes to activity.pendingImageUrl do not
 * change what plays.
 */
final class PlayVideoClickListener implements DialogInterface.OnClickListener {

    final PlayVideoRunnable parent;
    private final String videoUrl;

    PlayVideoClickListener(PlayVideoRunnable parent, String videoUrl) {
        this.parent = parent;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Analytics.logEvent(CamPlayerActivity.TAG, "play", "record_video", 0);
        if (videoUrl != null) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
            // Setting data or type alone clears the other, so both are set together and video/mp4
            // handlers can match.
            myIntent.setDataAndType(Uri.parse(videoUrl), "video/mp4");
            parent.activity.startActivity(myIntent);
        }
    }
}
