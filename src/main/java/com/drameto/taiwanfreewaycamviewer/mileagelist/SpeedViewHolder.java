/*
 * Binds the left and right speed text views of a speed row and routes its clicks to a
 * SpeedClickListener, which reports the row through the adapter's camera listener.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drameto.color.IdRes;

public final class SpeedViewHolder
    extends RecyclerView.ViewHolder {

  TextView speedLeft;

  TextView speedRight;

  final MileageListAdapter adapter;

  SpeedViewHolder(final MileageListAdapter adapter, final View itemView) {

    super(itemView);

    this.adapter = adapter;

    this.speedLeft = (TextView) itemView.findViewById(IdRes.ckl_row_speed_left);

    this.speedRight = (TextView) itemView.findViewById(IdRes.ckl_row_speed_right);

    itemView.setOnClickListener(new SpeedClickListener(this, adapter));
  }
}
