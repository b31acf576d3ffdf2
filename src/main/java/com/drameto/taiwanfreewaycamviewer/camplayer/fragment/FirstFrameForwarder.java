/*
 * Receives the stream's first-frame callback and posts HidePreviewRunnable to the UI thread, since
 * it changes views; it relies on the activity stored in onAttach.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import com.drameto.view.stream.FirstFrameListener;

final class FirstFrameForwarder implements FirstFrameListener {
    final CamPlayFragment fragment;

    FirstFrameForwarder(CamPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFirstFrame() {
        fragment.activity.runOnUiThread(new HidePreviewRunnable(this));
    }
}
