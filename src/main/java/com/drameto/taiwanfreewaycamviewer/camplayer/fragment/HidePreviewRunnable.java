/*
 * Once the first stream frame arrives, hides the preview image and progress bar; INVISIBLE keeps
 * their layout space, and the null checks cover views not yet created.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.view.View;

final class HidePreviewRunnable implements Runnable {
    final FirstFrameForwarder listener;

    HidePreviewRunnable(FirstFrameForwarder listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (listener.fragment.previewImage != null) {
            listener.fragment.previewImage
                    .setVisibility(View.INVISIBLE);
        }
        if (listener.fragment.progressBar != null) {
            listener.fragment.progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
