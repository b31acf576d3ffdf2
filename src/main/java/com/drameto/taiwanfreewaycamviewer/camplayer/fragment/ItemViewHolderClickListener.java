/*
 * Handles taps on standard mileage rows. It skips taps with no adapter position, then hands the
 * position and the matching visible item to the listener of the adapter held by the holder.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

final class ItemViewHolderClickListener
  implements View.OnClickListener
{
  final ItemViewHolder holder;
  final CamListAdapter adapter;
  
  ItemViewHolderClickListener(ItemViewHolder itemViewHolder, CamListAdapter camListAdapter)
  {
    this.holder = itemViewHolder;
    this.adapter = camListAdapter;
  }
  
  @Override
  public final void onClick(View v)
  {
    int position = holder.getAdapterPosition();
    // A row tapped while the list changes, or on its way out, has no position.
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    // holder.adapter3 is the same adapter that ItemViewHolder passes to this listener's
    // constructor.
    if (holder.adapter3.listener != null)
    {
      MileageItem item = (MileageItem)holder.adapter3.visibleItems.get(position);
      holder.adapter3.listener.onItemClick(position, item);
    }
  }
}
