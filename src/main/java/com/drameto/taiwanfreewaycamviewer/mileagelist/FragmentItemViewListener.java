/*
 * Passes an item-view event on to the fragment's tap listener with the same view, mileage item,
 * target item and position. If the fragment has no listener, the event is dropped.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.view.View;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.SystemInterchangeTargetItem;

final class FragmentItemViewListener
    implements OnItemViewListener {

  final MileageListFragment fragment;

  FragmentItemViewListener(final MileageListFragment fragment) {

    this.fragment = fragment;
  }

  @Override
  public final void onItemView(final View view, final MileageItem mileage,
                               final SystemInterchangeTargetItem item, final int position) {

    if (null != this.fragment.listener)
      this.fragment.listener.onItemViewTap(view, mileage, item, position);
  }
}
