// Stand-in for DragSortListView (com.mobeta, not served): a ListView whose rows are dragged up or
// down to a new place, or flung sideways off the list to remove them.
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class DragSortListView extends ListView {
    public interface DropListener {
        void drop(int from, int to);
    }

    public interface RemoveListener {
        void remove(int which);
    }

    public interface DragScrollProfile {
        float getSpeed(float w, long t);
    }

    private DropListener dropListener;
    private RemoveListener removeListener;
    private DragScrollProfile dragScrollProfile;
    private int downPosition = INVALID_POSITION;
    private float downX;
    private float downY;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    public void setRemoveListener(RemoveListener listener) {
        removeListener = listener;
    }

    /**
     * The profile is stored but never read, so dragging never scrolls the list, unlike the
     * library, which scrolls at this profile's speed.
     */
    public void setDragScrollProfile(DragScrollProfile profile) {
        dragScrollProfile = profile;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPosition = pointToPosition((int) event.getX(), (int) event.getY());
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (downPosition != INVALID_POSITION) {
                    int from = downPosition;
                    downPosition = INVALID_POSITION;
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    // No row follows the finger. A mostly sideways move wider than half the list
                    // always removes here, while the library removes only when removal is enabled.
                    if (Math.abs(dx) > getWidth() / 2f && Math.abs(dx) > Math.abs(dy)) {
                        if (removeListener != null) {
                            removeListener.remove(from);
                            return true;
                        }
                    } else {
                        int to = pointToPosition((int) downX, (int) event.getY());
                        if (to != INVALID_POSITION && to != from && dropListener != null) {
                            dropListener.drop(from, to);
                            return true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                downPosition = INVALID_POSITION;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
