/*
 * Bridges adapter row taps to the fragment. Each click is forwarded to the fragment's
 * selectionListener as onMileageSelected with the same position and item, and is dropped when no
 * selectionListener is set.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

import java.util.ArrayList;

final class FragmentItemClickListener
  implements ItemClickListener
{
  final CamSelectionFragment fragment;
  
  FragmentItemClickListener(CamSelectionFragment camSelectionFragment) {
    this.fragment = camSelectionFragment;
  }
  
  @Override
  public final void onItemClick(int position, MileageItem selectedItem) {
    if (fragment.selectionListener != null) {
      ArrayList<MileageItem> items = fragment.adapter.visibleItems;
      boolean flag = fragment.adapter.camsHidden;
      fragment.selectionListener.onMileageSelected(position, selectedItem);
    }
  }
}
