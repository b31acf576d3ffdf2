/*
 * Callback for a chosen mileage item, given together with its list position.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

public interface MileageSelectListener {
    public void onMileageSelected(int position, MileageItem mileage);
}
