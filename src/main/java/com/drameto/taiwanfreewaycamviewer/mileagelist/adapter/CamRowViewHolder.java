/*
 * Holds the views of a camera row: a left and a right slot, each with text, image, speed text,
 * speed colour and progress bar, plus a loading bar and thumbnail. The constructor looks the slot
 * views up by id. A click anywhere on the row goes through CamRowClickListener to clickCallback
 * with the row's position. setSpeedColor paints one speed colour view by speed band.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.drameto.color.ColorResources;
import com.drameto.color.IdRes;

public class CamRowViewHolder extends RecyclerView.ViewHolder
{
	private static final String TAG = CamRowViewHolder.class.getSimpleName();
	public TextView textLeft;
	public TextView textRight;
	public ImageView imageLeft;
	public ImageView imageRight;
	public ProgressBar loadingBar;
	public ImageView thumbnail;

	public TextView speedLeft;
	public TextView speedRight;
	public View speedColorLeft;
	public View speedColorRight;
	public ProgressBar progressLeft;
	public ProgressBar progressRight;

	private ImageLoader imageLoader;

	/**
	 * Set from outside after construction; while it is null, row clicks are ignored.
	 */
	public ItemClickCallback clickCallback;

	public Context context;

	public CamRowViewHolder(Context context, View itemView)
	{
		super(itemView);

		this.context = context;

		imageLoader = ImageLoader.getInstance();
		textLeft = (TextView) itemView.findViewById(IdRes.ckl_row_text_left);
		textRight = (TextView) itemView.findViewById(IdRes.ckl_row_text_right);
		imageLeft = (ImageView) itemView.findViewById(IdRes.ckl_row_image_left);
		imageRight = (ImageView) itemView.findViewById(IdRes.ckl_row_image_right);

		speedLeft = (TextView) itemView.findViewById(IdRes.ckl_row_speed_left);
		speedRight = (TextView) itemView.findViewById(IdRes.ckl_row_speed_right);
		// Typed as plain View, since only their background colour is changed.
		speedColorLeft = (View) itemView.findViewById(IdRes.ckl_row_speed_color_left);
		speedColorRight = (View) itemView.findViewById(IdRes.ckl_row_speed_color_right);
		progressLeft = (ProgressBar) itemView.findViewById(IdRes.ckl_row_progressbar_left);
		progressRight = (ProgressBar) itemView.findViewById(IdRes.ckl_row_progressbar_right);

		// Installed once per holder; the listener reads the position at click time, so it stays
		// right after the holder is rebound.
		itemView.setOnClickListener(new CamRowClickListener(this));
	}

	/**
	 * Same bands as ad rows: 80 and up green, 60–79 yellow, 40–59 orange, 0–39 red, negative gray;
	 * 15 gives red. Null views are skipped.
	 */
	public final void setSpeedColor(View speedColorView, int speed)
	{
		if(speedColorView != null)
		{
			int color = Color.GRAY;
			Resources resources = context.getResources();
			// API 23 and up use Context.getColor; earlier releases use Resources.getColor.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			{
				if (speed >= 80)
				{
					color = context.getColor(ColorResources.speed_green);
				}
				else if (speed >= 60 && speed <= 79)
				{
					color = context.getColor(ColorResources.speed_yellow);
				}
				else if (speed >= 40 && speed <= 59)
				{
					color = context.getColor(ColorResources.speed_orange);
				}
				else if (speed >= 0 && speed < 40)
				{
					color = context.getColor(ColorResources.speed_red);
				}
				else if (speed < 0)
				{
					color = context.getColor(ColorResources.speed_gray);
				}
			} else
			{

				final Resources.Theme theme = context.getTheme();
				if (speed >= 80)
				{
					color = resources.getColor(ColorResources.speed_green);
				} else if (speed >= 60 && speed <= 79)
				{
					color = resources.getColor(ColorResources.speed_yellow);
				} else if (speed >= 40 && speed <= 59)
				{
					color = resources.getColor(ColorResources.speed_orange);
				} else if (speed >= 0 && speed < 40)
				{
					color = resources.getColor(ColorResources.speed_red);
				} else if (speed < 0)
				{
					color = resources.getColor(ColorResources.speed_gray);
				}
			}
			speedColorView.setBackgroundColor(color);
		}
	}
}
