package com.drameto.taiwanfreewaycamviewer.trafficmap;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.g.a.d;
import com.bumptech.glide.g.b.l;

import uk.co.senab.photoview.PhotoView;

/**
 * Load target for PhotoViewerFragment that toggles its progress bar and message around the load.
 */
final class DrawableImageTarget extends l
{
    final PhotoViewerFragment fragment;

    DrawableImageTarget(final PhotoViewerFragment fragment, final PhotoView photoView)
    {
        super(photoView);
        this.fragment = fragment;
    }

    @Override
    public void a(final Object resource, final d glideAnimation)
    {
        final com.bumptech.glide.load.resource.a.b_2 drawable = (com.bumptech.glide.load.resource.a.b_2) resource;

        // At most one of progress bar and message is visible after each of these callbacks.
        this.fragment.pbLoading.setVisibility(View.INVISIBLE);
        this.fragment.tvMessage.setVisibility(View.INVISIBLE);

        (( PhotoView )this.a).setImageDrawable(drawable.getCurrent());
    }

    @Override
    public void c(Drawable placeholder)
    {

        // Progress bar shown and message hidden before delegating.
        this.fragment.pbLoading.setVisibility(View.VISIBLE);
        this.fragment.tvMessage.setVisibility(View.INVISIBLE);

        super.c(placeholder);
    }

    @Override
    public void a(Exception e, Drawable errorDrawable)
    {
        // On failure the message text is set and shown and the progress bar is hidden.
        this.fragment.pbLoading.setVisibility(View.INVISIBLE);
        this.fragment.tvMessage.setVisibility(View.VISIBLE);
        this.fragment.tvMessage.setText("載入失敗");
        super.a(e, errorDrawable);
    }
}
