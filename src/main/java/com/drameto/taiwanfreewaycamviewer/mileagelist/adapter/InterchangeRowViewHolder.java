/*
 * Holds the views of an interchange row: title, km, four corner colour views, speed texts and
 * colours, and a strip of system-interchange icons. bindSystemInterchanges rebuilds the strip from
 * a MileageItem, with one clickable icon per connected route the registry knows. setSpeedColor
 * uses a finer scale than camera rows, with an extra purple band for the slowest traffic. Clicks
 * on the row itself go through RowClickListener, installed once in the constructor.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drameto.color.ColorResources;
import com.drameto.color.IdRes;
import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.SystemInterchangeTargetItem;

public class InterchangeRowViewHolder extends RecyclerView.ViewHolder
{
	static final String TAG = InterchangeRowViewHolder.class.getSimpleName();

	public TextView title;
	public TextView km;
	public View colorTopLeft;
	public View colorTopRight;
	public View colorBottomLeft;
	public View colorBottomRight;

	public TextView speedLeft;
	public TextView speedRight;
	public View speedColorLeft;
	public View speedColorRight;

	/**
	 * Container for the icons; cleared and refilled on each bind.
	 */
	private LinearLayout sicLayout;

	Context context;

	public PositionClickListener exchangeHandler;
	public SicClickListener exchangeListener;

	public InterchangeRowViewHolder(Context context, View itemView)
	{
		super(itemView);

		this.context = context;

		title = (TextView) itemView.findViewById(IdRes.exchange_row_title);
		km = (TextView) itemView.findViewById(IdRes.exchange_row_km);
		colorTopLeft = (View) itemView.findViewById(IdRes.ckl_row_speed_color_top_left);
		colorTopRight = (View) itemView.findViewById(IdRes.ckl_row_speed_color_top_right);
		colorBottomLeft = (View) itemView.findViewById(IdRes.ckl_row_speed_color_bottom_left);
		colorBottomRight = (View) itemView.findViewById(IdRes.ckl_row_speed_color_bottom_right);

		speedLeft = (TextView) itemView.findViewById(IdRes.ckl_row_speed_left);
		speedRight = (TextView) itemView.findViewById(IdRes.ckl_row_speed_right);
		speedColorLeft = (View) itemView.findViewById(IdRes.ckl_row_speed_color_left);
		speedColorRight = (View) itemView.findViewById(IdRes.ckl_row_speed_color_right);

		sicLayout = (LinearLayout) itemView.findViewById(IdRes.sicLayout);

		itemView.setOnClickListener(new RowClickListener(this));
	}

	/**
	 * Clears the strip first because holders are reused; without that, icons from an earlier row
	 * would stay. A null item or null target list leaves the strip empty. Targets missing a road
	 * id or title, or whose route isn't in the registry, are skipped, so three targets with one
	 * unknown route give two icons.
	 */
	public final void bindSystemInterchanges(MileageItem mileageItem)
	{
		sicLayout.removeAllViews();
		if (mileageItem != null && mileageItem.getSicTarget() != null)
		{
			for(SystemInterchangeTargetItem sic : mileageItem.getSicTarget())
			{
				if(sic != null && sic.roadId != null && sic.title != null)
				{
					RoadPoints sicRoad = RoadRegistry.findRoute(sic.roadId);
					if(sicRoad != null)
					{
						ImageView imageView = new ImageView(context);
						// The route's position field is passed as the icon's image resource id.
						imageView.setImageResource(sicRoad.position);
						// Lets the icon keep its aspect ratio when it is scaled to fit the strip.
						imageView.setAdjustViewBounds(true);
						// Each icon gets its own listener holding its own target and the row item,
						// so a tap maps to the right route.
						imageView.setOnClickListener(new SicRowClickListener(this, sic, mileageItem));
						sicLayout.addView(imageView);
					}
				}
			}
		}
	}

	/**
	 * Bands: 80 and up green, 60–79 yellow, 40–59 orange, 20–39 red, 0–19 purple, negative gray.
	 * So 15 gives purple here but red on camera rows. A null view is ignored.
	 */
	public final void setSpeedColor(View speedColorView, int speed)
	{
		if(speedColorView != null)
		{
			int color = Color.GRAY;
			Resources resources = context.getResources();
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
				else if (speed >= 20 && speed < 40)
				{
					color = context.getColor(ColorResources.speed_red);
				}
				else if (speed >= 0 && speed < 20)
				{
					color = context.getColor(ColorResources.speed_purple);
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
				} else if (speed >= 20 && speed < 40)
				{
					color = resources.getColor(ColorResources.speed_red);
				} else if (speed >= 0 && speed < 20)
				{
					color = resources.getColor(ColorResources.speed_purple);
				}
				else if (speed < 0)
				{
					color = resources.getColor(ColorResources.speed_gray);
				}
			}
			speedColorView.setBackgroundColor(color);
		}
	}
}
