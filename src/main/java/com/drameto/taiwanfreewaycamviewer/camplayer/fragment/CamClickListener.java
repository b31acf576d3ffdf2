/*
 * Handles taps on camera rows. After skipping taps with no position, it reports the tapped item to
 * the adapter's listener, redraws the previously selected row, and records the tapped position as
 * the new selection.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

final class CamClickListener
  implements View.OnClickListener
{
  final CamViewHolder holder;
  final CamListAdapter adapter;
  
  CamClickListener(CamViewHolder camViewHolder, CamListAdapter camListAdapter)
  {
    this.holder = camViewHolder;
    adapter = camListAdapter;
  }
  
  @Override
  public final void onClick(View v)
  {
    int position = holder.getPosition();
    // A row tapped while the list changes, or on its way out, has no position.
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    if (holder.adapter.listener != null)
    {
      MileageItem item = (MileageItem)holder.adapter.visibleItems.get(position);
      holder.adapter.listener.onItemClick(position, item);
    }
    // The listener runs before selectedPosition changes, so it still sees the old selection. The
    // old row is redrawn so it can drop its selected look.
    holder.adapter.notifyItemChanged(holder.adapter.selectedPosition);
    holder.adapter.selectedPosition = position;
  }
}
