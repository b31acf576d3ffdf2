/*
 * Callback that is told which MileageItem the user picked by tapping a page.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

public interface OnMileageItemSelectedListener {

    void onMileageItemSelected(MileageItem mileageitem);
}
