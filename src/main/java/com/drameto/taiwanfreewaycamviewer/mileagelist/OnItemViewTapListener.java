/*
 * Callback through which the fragment passes item-view taps outward, with the tapped view, mileage
 * item, interchange target and position.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.view.View;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.SystemInterchangeTargetItem;

public interface OnItemViewTapListener {

  void onItemViewTap(final View view, MileageItem mileageItem,
                     SystemInterchangeTargetItem item, int position);
}
