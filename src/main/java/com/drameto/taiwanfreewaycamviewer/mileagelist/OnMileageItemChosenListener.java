/*
 * Reports a chosen item with its position and whether the list was collapsed.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

public interface OnMileageItemChosenListener {

  void onItemChosen(int position, MileageItem item, boolean collapsed);
}
