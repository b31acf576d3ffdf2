/*
 * Takes a grabbed camera frame, watermarks it and saves it as a PNG in the shared image gallery.
 * It then either sends the image to a composer share activity found by class name or opens
 * ShareCameraPictureActivity. The single-shot capture modes stop frame grabbing first. After a
 * successful save the mode returns to NORMAL and the frame listener is removed. A null frame or a
 * failed save only shows a failure toast.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;

import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.CamFrameListener;

final class ScreenshotCallback implements CamFrameListener {

    final CamPlayerActivity activity;

    public ScreenshotCallback(CamPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFrame(Bitmap bitmap) {
        // Grabbing stops before the slow save, so no further frames arrive for this capture.
        if (activity.captureMode == PlayerMode.CAPTURE || activity.captureMode == PlayerMode.CAPTURE_SHARE) {
            activity.camPlayerFragment.stopFrameGrab();
        }

        if (bitmap == null) {
            Toast.makeText(activity.activity, "抓圖失敗。", Toast.LENGTH_LONG).show();
        } else {
            Bitmap copy = CamPlayerActivity.addWatermark(activity, bitmap);
            Uri uri;
            try {
                Context context = activity.activity;
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                // A null context or watermarked bitmap becomes a NullPointerException. The
                // IOException catch does not handle it, so it reaches the caller.
                if (context == null || copy == null) {
                    throw new NullPointerException();
                }
                // The format is fixed at PNG, so mimeType ends up "image/png". The JPEG branch and
                // the default only matter if format changes.
                String mimeType = "image/jpeg";
                if (format == Bitmap.CompressFormat.JPEG) {
                    mimeType = "image/jpeg";
                } else if (format == Bitmap.CompressFormat.PNG) {
                    mimeType = "image/png";
                }
                // One timestamp fills the taken, added and modified dates so all three agree.
                long now = new Date().getTime();
                // store the picture in the shared image gallery
                ContentValues values = new ContentValues();
                values.put("title", "Acme Freeway");
                values.put("bucket_id", "Acme");
                values.put("description", "Acme Freeway");
                values.put("mime_type", mimeType);
                values.put("datetaken", Long.valueOf(now));
                values.put("date_added", Long.valueOf(now));
                values.put("date_modified", Long.valueOf(now));
                // insert() can return null; that case becomes an IOException so it shares the
                // failure path with write errors.
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    throw new IOException("no place in the image store");
                }
                OutputStream stream = context.getContentResolver().openOutputStream(uri);
                try {
                    // The quality value 90 has no effect for PNG, which is lossless.
                    copy.compress(format, 90, stream);
                    stream.flush();
                } finally {
                    // The stream is closed even when compress or flush throws, and the exception
                    // still reaches the catch.
                    stream.close();
                }
            } catch (IOException e) {
                // The failure toast is posted through runOnUiThread. On this path the capture mode
                // and frame listener are left unchanged.
                activity.runOnUiThread(new ScreenshotFailedRunnable(this));
                return;
            }
            // The bitmap is recycled only after a successful write.
            copy.recycle();
            // In share mode the image goes straight to the first resolved activity whose class
            // name contains the composer share-intent path. If none matches, nothing is launched.
            if (activity.captureMode == PlayerMode.CAPTURE_SHARE) {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("image/png");
                intent.putExtra(Intent.EXTRA_STREAM, uri);

                List<ResolveInfo> activities = activity.getPackageManager().queryIntentActivities(intent, 0);

                for (ResolveInfo resInfo : activities) {
                    ActivityInfo actInfo = resInfo.activityInfo;
                    if (actInfo.name.contains("com.facebook.composer.shareintent")) {
                        ComponentName name = new ComponentName(actInfo.applicationInfo.packageName, actInfo.name);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // These flags launch the chosen share activity in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        intent.setComponent(name);
                        activity.startActivity(intent);
                        break;
                    }
                }
            } else {
                // Other modes open ShareCameraPictureActivity with the saved URI as a string and
                // the current mileage item serialized into the bundle.
                Intent intent = new Intent(activity.activity, ShareCameraPictureActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("uri", uri.toString());
                bundle.putSerializable("camitem", activity.nowMileageItem);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
            // Leaving capture mode and removing the listener ends this capture, so later frames no
            // longer reach onFrame.
            activity.captureMode = PlayerMode.NORMAL;
            activity.camPlayerFragment.setFrameListener((CamFrameListener) null);
        }
    }
}
