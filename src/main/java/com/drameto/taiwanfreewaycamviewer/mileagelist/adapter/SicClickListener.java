/*
 * Callback for a click on a system interchange target within a mileage row, given the clicked
 * view, both items and the row position.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist.adapter;

import android.view.View;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.SystemInterchangeTargetItem;

public interface SicClickListener {
    void onSicClick(View view, MileageItem mileageItem, SystemInterchangeTargetItem sicItem, int position);
}
