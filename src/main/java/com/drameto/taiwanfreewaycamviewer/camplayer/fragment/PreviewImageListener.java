package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Only the bitmap callback acts; the other image-loading callbacks are empty.
 */
final class PreviewImageListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
    final CamPlayFragment fragment;

    PreviewImageListener(CamPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadingFailed(String arg0, View arg1,
                        com.nostra13.universalimageloader.core.assist.FailReason arg2) {
    }

    @Override
    public final void onLoadingComplete(String arg0, View arg1,
                        Bitmap arg2) {
        // previewImage is assigned in onCreateView before the load is requested.
        fragment.previewImage.setImageBitmap(arg2);
    }

    @Override
    public final void onLoadingCancelled(String arg0, View arg1) {
    }

    @Override
    public final void onLoadingStarted(String arg0, View arg1) {
    }
}
