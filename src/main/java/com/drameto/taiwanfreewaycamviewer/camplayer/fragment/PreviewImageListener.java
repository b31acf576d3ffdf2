/*
 * Receives the image loader's result for a camera's preview URL. Only completion acts, putting the
 * bitmap into the fragment's preview image; failure, cancellation and start are ignored.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.graphics.Bitmap;
import android.view.View;

final class PreviewImageListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
    final CamPlayFragment fragment;

    PreviewImageListener(CamPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view,
                        com.nostra13.universalimageloader.core.assist.FailReason failReason) {
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view,
                        Bitmap loadedImage) {
        // previewImage is assigned in onCreateView before the load starts, so it is already set
        // when this runs.
        fragment.previewImage.setImageBitmap(loadedImage);
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
    }
}
