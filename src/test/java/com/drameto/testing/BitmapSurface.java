/*
 * Gives code that draws through a SurfaceHolder a fixed 320 by 240 bitmap to paint on, and counts
 * how many frames it hands back; the other holder calls do nothing, and getSurface gives null.
 */
package com.drameto.testing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The device's display surface for a SurfaceView under test: frames are drawn into a bitmap and
 * counted.
 */
public class BitmapSurface implements SurfaceHolder {
    /**
     * Every lockCanvas call wraps this one bitmap, so each frame paints over the last and a test
     * reads the latest picture here; its size matches getSurfaceFrame.
     */
    public final Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
    public final AtomicInteger posted = new AtomicInteger();

    @Override public Canvas lockCanvas() { return new Canvas(bitmap); }
    @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
    /**
     * Posting only counts the frame, because its pixels are already in bitmap.
     */
    @Override public void unlockCanvasAndPost(Canvas canvas) { posted.incrementAndGet(); }
    @Override public void addCallback(Callback callback) { }
    @Override public void removeCallback(Callback callback) { }
    @Override public boolean isCreating() { return false; }
    @Override public void setType(int type) { }
    @Override public void setFixedSize(int width, int height) { }
    @Override public void setSizeFromLayout() { }
    @Override public void setFormat(int format) { }
    @Override public void setKeepScreenOn(boolean screenOn) { }
    @Override public Rect getSurfaceFrame() { return new Rect(0, 0, 320, 240); }
    @Override public Surface getSurface() { return null; }
}
