/*
 * Glide target for a camera row image that ties the row's loading bar to the load: shown when a
 * load starts, hidden when it finishes or fails.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

public final class CamImageTarget extends GlideDrawableImageViewTarget
{
	final CamRowViewHolder holder;

	public CamImageTarget(CamRowViewHolder holder, ImageView target)
	{
		super(target);
		this.holder = holder;
	}

	@Override
	public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation)
	{
		// super is not called, so the passed animation is not run; the drawable's current state
		// goes straight onto the view.
		GlideDrawable drawable = resource;
		holder.loadingBar.setVisibility(View.INVISIBLE);
		((ImageView)this.view).setImageDrawable(drawable.getCurrent());
	}

	@Override
	public void onLoadStarted(Drawable placeholder)
	{
		holder.loadingBar.setVisibility(View.VISIBLE);
		super.onLoadStarted(placeholder);
	}

	@Override
	public void onLoadFailed(Exception e, Drawable errorDrawable)
	{
		// INVISIBLE keeps the bar's space, so the row doesn't shift.
		holder.loadingBar.setVisibility(View.INVISIBLE);
		super.onLoadFailed(e, errorDrawable);
	}
}
