package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Only the bitmap callback acts; the other image-loading callbacks are empty.
 */
final class PreviewImageListener implements com.c.a.b.f.a_2 {
    final CamPlayFragment fragment;

    PreviewImageListener(CamPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(String arg0, View arg1,
                        com.c.a.b.a.b_2 arg2) {
    }

    @Override
    public final void a(String arg0, View arg1,
                        Bitmap arg2) {
        // previewImage is assigned in onCreateView before the load is requested.
        fragment.previewImage.setImageBitmap(arg2);
    }

    @Override
    public final void b(String arg0, View arg1) {
    }

    @Override
    public final void a(String arg0, View arg1) {
    }
}
