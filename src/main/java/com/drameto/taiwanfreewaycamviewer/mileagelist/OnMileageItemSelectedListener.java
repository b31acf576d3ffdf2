/*
 * Reports a selected row's position and item; the item is null when the position was out of range.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

public interface OnMileageItemSelectedListener {

  void onItemSelected(int position, MileageItem mileageItem);
}
