/*
 * Passes each stream frame to the fragment's frame listener, read at call time so that a listener
 * set later is used; frames are dropped while none is set.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.graphics.Bitmap;

import com.drameto.view.stream.FrameListener;

final class FrameForwarder implements FrameListener {
    final CamPlayFragment fragment;

    FrameForwarder(CamPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFrame(Bitmap bmp) {
        if (fragment.frameListener != null) {
            fragment.frameListener.onFrame(bmp);
        }
    }
}
