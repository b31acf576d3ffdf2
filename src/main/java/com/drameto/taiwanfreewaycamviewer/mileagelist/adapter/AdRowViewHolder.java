/*
 * Holds the views of a list row that carries a banner ad beside its speed slots. The ad is
 * requested once, when the holder is built, and binding the holder to another position does not
 * request it again. setSpeedColor maps a speed to a colour band for one speed colour view.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.drameto.color.ColorResources;
import com.drameto.color.IdRes;

public class AdRowViewHolder extends RecyclerView.ViewHolder
{
	static final String TAG = AdRowViewHolder.class.getSimpleName();

	public TextView speedLeft;
	public TextView speedRight;
	public ImageView speedColorLeft;
	public ImageView speedColorRight;

	AdView adView;
	Context context;

	public AdRowViewHolder(Context context, View itemView)
	{
		super(itemView);

		this.context = context;

		speedLeft = (TextView) itemView.findViewById(IdRes.ckl_row_speed_left);
		speedRight = (TextView) itemView.findViewById(IdRes.ckl_row_speed_right);
		speedColorLeft = (ImageView) itemView.findViewById(IdRes.ckl_row_speed_color_left);
		speedColorRight = (ImageView) itemView.findViewById(IdRes.ckl_row_speed_color_right);

		// Layouts without an adview skip the ad entirely.
		adView = (AdView) itemView.findViewById(IdRes.adview);
		if(adView != null)
		{
			adView.setAdListener(new AdRowListener(this));
			AdRequest adRequest = new AdRequest.Builder()
					.build();
			adView.loadAd(adRequest);
		}
	}

	/**
	 * Paints the view with the band for speed: 80 and up green, 60–79 yellow, 40–59 orange, 0–39
	 * red, below 0 gray. Every int lands in one band, so 65 gives yellow. A null view is ignored.
	 */
	public final void setSpeedColor(View speedColorView, int speed)
	{
		if(speedColorView != null)
		{
			int color = Color.GRAY;
			Resources resources = context.getResources();
			// Context.getColor exists from API 23; older releases use the Resources lookup.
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
