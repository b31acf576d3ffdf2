/*
 * Callback for a view event on a row, giving the view, its mileage item, the interchange target
 * item and the position.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.view.View;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.SystemInterchangeTargetItem;

public interface OnItemViewListener {

  void onItemView(final View view, MileageItem mileageItem, SystemInterchangeTargetItem item, int position);
}
