/*
 * Binds PhotoViewerFragment's three views, photoView, pbLoading and tvMessage, by id and type.
 * unbind clears them again. Binding fails at once if any view is missing or has the wrong type.
 * Unbinding is allowed only once.
 */
package com.drameto.taiwanfreewaycamviewer.trafficmap;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drameto.color.IdRes;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewerFragment_ViewBinding implements Unbinder {
    private PhotoViewerFragment fragment;

    public PhotoViewerFragment_ViewBinding(PhotoViewerFragment fragment, View source) {
        this.fragment = fragment;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted name is used in that error.
        fragment.photoView = Utils.findRequiredViewAsType(source,
                IdRes.imageView,
                "field 'photoView'",
                PhotoView.class);

        fragment.pbLoading = Utils.findRequiredViewAsType(source,
                IdRes.progressBar,
                "field 'pbLoading'",
                ProgressBar.class);

        fragment.tvMessage = Utils.findRequiredViewAsType(source,
                IdRes.textView,
                "field 'tvMessage'",
                TextView.class);
    }

    @Override
    public void unbind() {
        final PhotoViewerFragment fragment = this.fragment;
        // A second unbind throws, because fragment was cleared by the first.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.photoView = null;
        fragment.pbLoading = null;
        fragment.tvMessage = null;
    }
}
