package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

/**
 * Gesture callbacks for one pager page. The adapter's listeners are read when each event fires, so
 * listeners assigned after the page was built still receive it.
 */
final class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    private int position;
    private View view;
    private MileageItem item;

    public ItemGestureListener(CamPagerAdapter camPagerAdapter, View paramView, MileageItem paramItem, int paramInt) {
        adapter = camPagerAdapter;
        view = paramView;
        item = paramItem;
        position = paramInt;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent paramMotionEvent) {
        String tag = CamPagerAdapter.TAG;
        new StringBuilder("onSingleTapUp() called with: e = [").append(paramMotionEvent).append("]");
        if (adapter.itemListener != null) {
            adapter.itemListener.onMileageItemSelected(item);
        }
        return true;
    }

    /**
     * Returning true from onDown makes the detector report the down event as consumed, so the rest
     * of the gesture reaches the touch listener and taps can be recognised.
     */
    @Override
    public final boolean onDown(MotionEvent paramMotionEvent) {
        String tag = CamPagerAdapter.TAG;
        new StringBuilder("onDown() called with: e = [").append(paramMotionEvent).append("]");
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent paramMotionEvent) {
        String tag = CamPagerAdapter.TAG;
        new StringBuilder("onDoubleTap() called with: e = [").append(paramMotionEvent).append("]");
        if (adapter.doubleTapListener != null) {
            adapter.doubleTapListener.onPlayerDoubleTap();
        }
        return true;
    }

    final CamPagerAdapter adapter;
}
