package com.drameto.taiwanfreewaycamviewer.trafficmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.g.a.d;
import com.bumptech.glide.g.b.g;

/**
 * Puts a decoded bitmap into the fragment's PhotoView.
 */
final class PhotoBitmapTarget extends g
{
    final PhotoViewerFragment fragment;

    PhotoBitmapTarget(final PhotoViewerFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void a(final Object resource,
            final d glideAnimation)
    {
        // The cast fails if the load delivers anything other than a Bitmap.
        final Bitmap bitmap = (Bitmap) resource;
        // Needs photoView bound; after unbind it is null.
        this.fragment.photoView.setImageBitmap(bitmap);
    }

    @Override
    public void a(final Exception e, final Drawable errorDrawable)
    {
        super.a(e, errorDrawable);
    }
}
