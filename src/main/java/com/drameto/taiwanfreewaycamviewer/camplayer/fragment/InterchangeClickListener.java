/*
 * Handles taps on interchange rows, replacing the listener that BaseItemViewHolder set. It reports
 * the tapped position and visible item to the adapter's listener.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

final class InterchangeClickListener
  implements View.OnClickListener
{
  final InterchangeViewHolder holder;
  final CamListAdapter adapter;
  
  InterchangeClickListener(InterchangeViewHolder interchangeViewHolder, CamListAdapter camListAdapter)
  {
    this.holder = interchangeViewHolder;
    this.adapter = camListAdapter;
  }
  
  @Override
  public final void onClick(View v)
  {
    // getAdapterPosition gives the row's place in the adapter's data, which matches the index used
    // on visibleItems below.
    int position = holder.getAdapterPosition();
    // A row tapped while the list changes, or on its way out, has no position.
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    if (holder.adapter.listener != null)
    {
      MileageItem item = (MileageItem)holder.adapter.visibleItems.get(position);
      holder.adapter.listener.onItemClick(position, item);
    }
  }
}
