/*
 * A plain Glide target that puts a loaded bitmap into a photo viewer's PhotoView. Failures go to
 * the default handling. It is not tied to a view, so Glide sizes the request by the target's own
 * dimensions.
 */
package com.drameto.taiwanfreewaycamviewer.trafficmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

final class PhotoBitmapTarget extends SimpleTarget<Bitmap>
{
    final PhotoViewerFragment fragment;

    PhotoBitmapTarget(final PhotoViewerFragment fragment)
    {
        // The no-argument SimpleTarget constructor asks Glide for the original image size.
        super();
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(final Bitmap resource,
            final GlideAnimation<? super Bitmap> glideAnimation)
    {
        final Bitmap bitmap = resource;
        // The photoView is null after the fragment's bindings are cleared, so this must run only
        // while its view exists.
        this.fragment.photoView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFailed(final Exception e, final Drawable errorDrawable)
    {
        super.onLoadFailed(e, errorDrawable);
    }
}
