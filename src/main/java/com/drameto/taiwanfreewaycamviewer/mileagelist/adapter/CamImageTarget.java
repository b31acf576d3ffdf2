package com.drameto.taiwanfreewaycamviewer.mileagelist.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Image target tied to a camera row's loading bar. The bar is made visible in one callback and
 * hidden in the other two.
 */
public final class CamImageTarget extends com.bumptech.glide.g.b.l
{
	final CamRowViewHolder holder;

	public CamImageTarget(CamRowViewHolder holder, ImageView target)
	{
		super(target);
		this.holder = holder;
	}

	@Override
	public void a(Object resource, com.bumptech.glide.g.a.d glideAnimation)
	{
		com.bumptech.glide.load.resource.a.b_2 drawable = (com.bumptech.glide.load.resource.a.b_2) resource;
		holder.loadingBar.setVisibility(View.INVISIBLE);
		((ImageView)this.a).setImageDrawable(drawable.getCurrent());
	}

	@Override
	public void c(Drawable placeholder)
	{
		holder.loadingBar.setVisibility(View.VISIBLE);
		super.c(placeholder);
	}

	@Override
	public void a(Exception e, Drawable errorDrawable)
	{
		holder.loadingBar.setVisibility(View.INVISIBLE);
		super.a(e, errorDrawable);
	}
}
