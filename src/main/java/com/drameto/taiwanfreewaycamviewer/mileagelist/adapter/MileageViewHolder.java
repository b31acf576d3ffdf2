/*
 * Holds the views of one mileage list row and colors its speed indicators by speed band. The
 * constructor looks up each child view once and makes the whole row clickable through
 * HolderClickListener, which reads the public clickListener field at click time. setSpeedColor
 * maps an integer speed to one of six color resources and paints the given view's background,
 * using the context-based color lookup on Android M and later.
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

public class MileageViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = MileageViewHolder.class.getSimpleName();
    public TextView titleText;
    public TextView kmText;
    /**
     * Read on every click rather than captured, so it may be set or replaced after construction;
     * null makes row clicks do nothing.
     */
    public ItemClickListener clickListener;
    public View speedColorLeftView;
    public ImageView speedColorTopLeft;
    public ImageView speedColorBottomLeft;
    public View speedColorRightView;
    public ImageView speedColorTopRight;
    public ImageView speedColorBottomRight;
    public TextView speedLeftText;
    public TextView speedRightText;
    private LinearLayout sicLayout;
    /**
     * Source of resources for setSpeedColor, kept from construction.
     */
    Context context;

    public MileageViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // Each lookup uses ids from IdRes; the casts assume the row layout holds views of these
        // types.
        titleText = (TextView) itemView.findViewById(IdRes.exchange_row_title);
        kmText = (TextView) itemView.findViewById(IdRes.exchange_row_km);
        speedColorTopLeft = (ImageView) itemView.findViewById(IdRes.ckl_row_speed_color_top_left);
        speedColorTopRight = (ImageView) itemView.findViewById(IdRes.ckl_row_speed_color_top_right);
        speedColorBottomLeft = (ImageView) itemView.findViewById(IdRes.ckl_row_speed_color_bottom_left);
        speedColorBottomRight = (ImageView) itemView.findViewById(IdRes.ckl_row_speed_color_bottom_right);
        speedLeftText = (TextView) itemView.findViewById(IdRes.ckl_row_speed_left);
        speedRightText = (TextView) itemView.findViewById(IdRes.ckl_row_speed_right);
        speedColorLeftView = itemView.findViewById(IdRes.ckl_row_speed_color_left);
        speedColorRightView = itemView.findViewById(IdRes.ckl_row_speed_color_right);
        sicLayout = (LinearLayout) itemView.findViewById(IdRes.sicLayout);
        // Installed once per holder; the position is looked up on each click, not fixed here.
        itemView.setOnClickListener(new HolderClickListener(this));
    }

    /**
     * Bands: 80 and up green, 60–79 yellow, 40–59 orange, 20–39 red, 0–19 purple, below zero gray.
     * For example, speed 65 fails the first test and matches 60–79, giving yellow. A null view is
     * skipped.
     */
    @SuppressWarnings("deprecation")
    final public void setSpeedColor(View view, int speed) {
        if (view != null) {
            int backgroundColor = Color.GRAY;
            Resources resources = context.getResources();
            // Context.getColor exists only from API 23 (M), so older devices take the
            // Resources.getColor path. That path is deprecated from API 23, which is why the
            // warning is suppressed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (speed >= 80) {
                    backgroundColor = context.getColor(ColorResources.speed_green);
                } else if (speed >= 60 && speed <= 79) {
                    backgroundColor = context.getColor(ColorResources.speed_yellow);
                } else if (speed >= 40 && speed <= 59) {
                    backgroundColor = context.getColor(ColorResources.speed_orange);
                } else if (speed >= 20 && speed <= 39) {
                    backgroundColor = context.getColor(ColorResources.speed_red);
                } else if (speed >= 0 && speed < 20) {
                    backgroundColor = context.getColor(ColorResources.speed_purple);
                } else if (speed < 0) {
                    backgroundColor = context.getColor(ColorResources.speed_gray);
                }
            } else {
                context.getTheme();
                if (speed >= 80) {
                    backgroundColor = resources.getColor(ColorResources.speed_green);
                } else if (speed >= 60 && speed <= 79) {
                    backgroundColor = resources.getColor(ColorResources.speed_yellow);
                } else if (speed >= 40 && speed <= 59) {
                    backgroundColor = resources.getColor(ColorResources.speed_orange);
                } else if (speed >= 20 && speed <= 39) {
                    backgroundColor = resources.getColor(ColorResources.speed_red);
                } else if (speed >= 0 && speed < 20) {
                    backgroundColor = resources.getColor(ColorResources.speed_purple);
                } else if (speed < 0) {
                    backgroundColor = resources.getColor(ColorResources.speed_gray);
                }
            }
            view.setBackgroundColor(backgroundColor);
        }
    }
}
