/*
 * Handles a tap on an ad row by reporting its position and item to the adapter's camera listener,
 * then having the item's ad unit process the click with the adapter's context.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.view.View;

import com.drameto.clickcoin.model.AdUnit;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

final class AdItemClickListener
    implements View.OnClickListener {

  final AdViewHolder holder;

  final MileageListAdapter adapter;

  AdItemClickListener(final AdViewHolder holder, final MileageListAdapter adapter) {

    this.holder = holder;

    this.adapter = adapter;
  }

  @Override
  public final void onClick(final View view) {

    final int position = this.holder.getPosition();

    // With no camera listener set, the tap is dropped entirely, including the ad click.
    if (null != this.holder.adapter.camListener) {

      final MileageItem item = this.holder.adapter.displayedItems.get(position);

      this.holder.adapter.camListener
          .onItemSelected(position, item);

      final AdUnit adUnit = item.getAdUnit();

      // Selection is reported before the ad click runs; items without an ad unit only produce the
      // selection.
      if (null != adUnit) adUnit.processClick(this.holder.adapter.context);
    }
  }
}
