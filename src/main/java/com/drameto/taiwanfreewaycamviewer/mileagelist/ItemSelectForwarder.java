/*
 * Reports a click callback at a layout position as a selection on the adapter's camera listener,
 * together with the displayed item found there.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.mileagelist.adapter.ItemClickCallback;

final class ItemSelectForwarder
    implements ItemClickCallback {

  final MileageListAdapter adapter;

  ItemSelectForwarder(final MileageListAdapter adapter) {

    this.adapter = adapter;
  }

  @Override
  public final void onItemClick(final int layoutPosition) {

    if (null != this.adapter.camListener) {

      MileageItem i = null;

      // Positions outside 0 to size minus 1, or a null list, leave the item null; the listener is
      // still called with the position.
      if (null != this.adapter.displayedItems &&
              (0 <= layoutPosition && layoutPosition < this.adapter.displayedItems.size()))
        i = this.adapter.displayedItems.get(layoutPosition);

      this.adapter.camListener.onItemSelected(layoutPosition, i);
    }
  }
}
