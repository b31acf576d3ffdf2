/*
 * A Glide target for one photo viewer that keeps its loading indicators in step with the request.
 * When a load starts it shows the fragment's progress bar. On success it hides both indicators and
 * sets the image. On failure it shows a message. The fragment's views are reached directly, so
 * they must still be bound whenever Glide calls back.
 */
package com.drameto.taiwanfreewaycamviewer.trafficmap;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import uk.co.senab.photoview.PhotoView;

final class DrawableImageTarget extends GlideDrawableImageViewTarget
{
    final PhotoViewerFragment fragment;

    DrawableImageTarget(final PhotoViewerFragment fragment, final PhotoView photoView)
    {
        super(photoView);
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(final GlideDrawable resource, final GlideAnimation<? super GlideDrawable> glideAnimation)
    {
        final GlideDrawable drawable = resource;

        // Both indicators are hidden before the picture is set, so only the image stays visible.
        this.fragment.pbLoading.setVisibility(View.INVISIBLE);
        this.fragment.tvMessage.setVisibility(View.INVISIBLE);

        (( PhotoView )this.view).setImageDrawable(drawable.getCurrent());
    }

    /**
     * The progress bar is shown first; super then puts any placeholder into the view.
     */
    @Override
    public void onLoadStarted(Drawable placeholder)
    {

        this.fragment.pbLoading.setVisibility(View.VISIBLE);
        this.fragment.tvMessage.setVisibility(View.INVISIBLE);

        super.onLoadStarted(placeholder);
    }

    /**
     * The progress bar is swapped for the message text, and super then applies any error drawable.
     */
    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable)
    {
        this.fragment.pbLoading.setVisibility(View.INVISIBLE);
        this.fragment.tvMessage.setVisibility(View.VISIBLE);
        this.fragment.tvMessage.setText("載入失敗");
        super.onLoadFailed(e, errorDrawable);
    }
}
