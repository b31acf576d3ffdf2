/*
 * Reports a tap on a speed row as a selection, passing the holder's current position and the
 * displayed item there to the adapter's camera listener. No ad click follows, and with no listener
 * the tap is ignored.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.view.View;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

final class SpeedClickListener
    implements View.OnClickListener {

  final SpeedViewHolder holder;

  final MileageListAdapter adapter;

  SpeedClickListener(final SpeedViewHolder holder, final MileageListAdapter adapter) {

    this.holder = holder;

    this.adapter = adapter;
  }

  @Override
  public final void onClick(final View view) {

    final int position = this.holder.getPosition();

    if (null != this.holder.adapter.camListener) {

      final MileageItem item = this.holder.adapter.displayedItems.get(position);

      this.holder.adapter.camListener
          .onItemSelected(position, item);
    }
  }
}
