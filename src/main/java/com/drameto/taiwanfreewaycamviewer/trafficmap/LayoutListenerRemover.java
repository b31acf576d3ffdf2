/*
 * A global layout listener that unregisters itself from the owner's root view the first time it
 * runs, and does nothing else. The owner's rootView must be set by then.
 */
package com.drameto.taiwanfreewaycamviewer.trafficmap;

import android.os.Build;
import android.view.ViewTreeObserver;

final class LayoutListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener
{
    final TrafficMapsFragment owner;

    LayoutListenerRemover(final TrafficMapsFragment owner)
    {
        this.owner = owner;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout()
    {
        // removeOnGlobalLayoutListener only exists from API 16, so older versions use the
        // deprecated name.
        if (Build.VERSION.SDK_INT < 16)
        {
            this.owner.rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        else
        {
            this.owner.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
