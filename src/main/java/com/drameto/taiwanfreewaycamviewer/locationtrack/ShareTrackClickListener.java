package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.Html;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Emails the track file as an attachment. ACTION_SEND carries the attachment, and its selector, a
 * bare mailto: ACTION_SENDTO, limits the chooser to email apps.
 */
final class ShareTrackClickListener implements DialogInterface.OnClickListener {

    final LocationTrackShowMapActivity activity;
    final File trackFile;

    ShareTrackClickListener(LocationTrackShowMapActivity activity, File trackFile) {
        this.activity = activity;
        this.trackFile = trackFile;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String dateText = "";

        Date date = new Date(activity.trackItem.time);
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        dateText = df.format(date);
        String subject = "行車軌跡記錄" + ' ' + activity.trackItem.name;
        // The body uses <br> and goes through Html.fromHtml, so its line breaks survive in mail
        // apps that accept styled text.
        String bodyText = "行車軌跡記錄" + " <br>\n" + activity.trackItem.name + "<br>\n" + dateText;
        // 編輯通過電子郵件發送資料:
        Intent email = new Intent(android.content.Intent.ACTION_SEND);
        email.setType("application/gpx+xml");
        email.setSelector(new Intent(android.content.Intent.ACTION_SENDTO,
                Uri.parse("mailto:")));
        email.putExtra(android.content.Intent.EXTRA_SUBJECT,
                subject);// 郵件主題

        // 郵件正文
        email.putExtra(android.content.Intent.EXTRA_TEXT,
                Html.fromHtml(bodyText));
        // The attachment is passed as a content Uri that the mail app may read.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", trackFile);
        email.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 調用系統的郵件系統
        activity.startActivity(Intent.createChooser(email, "Send email..."));
    }
}
