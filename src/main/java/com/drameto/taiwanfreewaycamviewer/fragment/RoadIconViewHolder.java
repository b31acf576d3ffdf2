/*
 * Holds one road-icon row and turns a tap into a listener call followed by a highlight update on
 * the adapter.
 */
package com.drameto.taiwanfreewaycamviewer.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.drameto.color.IdRes;

public final class RoadIconViewHolder
  extends RecyclerView.ViewHolder
  implements View.OnClickListener
{
  final RoadIconAdapter adapter;
  ImageView icon;
  
  public RoadIconViewHolder(RoadIconAdapter adapter, View view)
  {
    super(view);
    this.adapter = adapter;
    view.setOnClickListener(this);
    icon = ((ImageView)view.findViewById(IdRes.road_icon));
  }
  
  @Override
  public final void onClick(View view)
  {
    int position = getPosition();
    if (adapter.clickListener != null) {
      // The listener runs before setSelectedPosition, so it still sees the previous
      // selectedPosition on the adapter.
      adapter.clickListener.onItemClick(view, position);
    }
    adapter.setSelectedPosition(position);
  }
}
