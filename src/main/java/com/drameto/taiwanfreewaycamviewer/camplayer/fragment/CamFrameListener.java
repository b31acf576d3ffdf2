/*
 * Callback that receives each decoded camera frame as a bitmap.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.graphics.Bitmap;

public interface CamFrameListener {
    public void onFrame(Bitmap bmp);
}
