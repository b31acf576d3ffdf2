/*
 * Handles taps on rows built by BaseItemViewHolder. It reads the row's position from the holder
 * and skips taps that have no position. Otherwise it passes the position and the matching visible
 * item to the adapter's listener, if one is set.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

final class BaseItemClickListener
  implements View.OnClickListener
{
  final BaseItemViewHolder holder;
  final CamListAdapter adapter;
  
  BaseItemClickListener(BaseItemViewHolder baseItemViewHolder, CamListAdapter camListAdapter)
  {
    this.holder = baseItemViewHolder;
    this.adapter = camListAdapter;
  }
  
  @Override
  public final void onClick(View v)
  {
    int position = holder.getPosition();
    // A row tapped while the list changes, or on its way out, has no position.
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    // The item is looked up in visibleItems, so the position must index the list the adapter
    // currently shows. With no listener set, the tap is ignored.
    if (holder.adapter.listener != null)
    {
      MileageItem item = (MileageItem)holder.adapter.visibleItems.get(position);
      holder.adapter.listener.onItemClick(position, item);
    }
  }
}
