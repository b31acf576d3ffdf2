/*
 * Relays a system-interchange click from the adapter to its sectionListener as an item-view event,
 * passing the view, mileage item, interchange target and position unchanged. If no section
 * listener is set, the click is ignored.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.view.View;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.SystemInterchangeTargetItem;
import com.drameto.taiwanfreewaycamviewer.mileagelist.adapter.SicClickListener;

final class ItemViewForwarder
    implements SicClickListener {

  final MileageListAdapter adapter;

  ItemViewForwarder(final MileageListAdapter adapter) {

    this.adapter = adapter;
  }

  @Override
  public final void onSicClick(final View view, final MileageItem mileageItem,
                               final SystemInterchangeTargetItem item, final int position) {

    if (null != this.adapter.sectionListener)
      this.adapter.sectionListener.onItemView(view, mileageItem, item, position);
  }
}
