package com.drameto.taiwanfreewaycamviewer.mileagelist;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

/**
 * Forwards a selection to itemChosenListener along with the adapter's current collapsed state.
 */
final class FragmentItemSelectListener
    implements OnMileageItemSelectedListener {

  final MileageListFragment fragment;

  FragmentItemSelectListener(final MileageListFragment fragment) {

    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(final int position, final MileageItem mileageItem) {

    // mileageAdapter must be non-null whenever itemChosenListener is set.
    if (null != this.fragment.itemChosenListener)
      this.fragment.itemChosenListener
          .onItemChosen(position, mileageItem, this.fragment.mileageAdapter.collapsed);
  }
}
