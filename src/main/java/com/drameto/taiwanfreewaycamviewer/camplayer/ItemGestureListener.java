/*
 * Gesture callbacks for one pager page: a single tap reports the page's item to the adapter's
 * itemListener, and a double tap fires its doubleTapListener, each only when that listener is set.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

final class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    private int position;
    private View view;
    private MileageItem item;

    public ItemGestureListener(CamPagerAdapter adapter, View view, MileageItem item, int position) {
        this.adapter = adapter;
        this.view = view;
        this.item = item;
        this.position = position;
    }

    /**
     * GestureDetector calls this on the first tap of a double tap as well, so a double tap also
     * selects the item.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        if (adapter.itemListener != null) {
            adapter.itemListener.onMileageItemSelected(item);
        }
        return true;
    }

    /**
     * Consuming the down event lets the touch listener that feeds this detector receive the rest
     * of the gesture; without it, no tap would be detected.
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        if (adapter.doubleTapListener != null) {
            adapter.doubleTapListener.onPlayerDoubleTap();
        }
        return true;
    }

    final CamPagerAdapter adapter;
}
