/*
 * Merges loaded ad units into the fragment's mileage items and refreshes the adapter. Each
 * non-null unit becomes a native-ad MileageItem. A unit with its own position goes in at that
 * position, and the rest are stacked at the top in arrival order.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import com.drameto.clickcoin.AdUnitListener;
import com.drameto.clickcoin.model.AdType;
import com.drameto.clickcoin.model.AdUnit;
import com.drameto.taiwanfreewaycamviewer.ads.AdVisibilityChecker;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

import java.util.ArrayList;
import java.util.List;

final class AdLoadListener
    implements AdUnitListener {

  final MileageListFragment fragment;

  AdLoadListener(final MileageListFragment fragment) {

    this.fragment = fragment;
  }

  /**
   * Returns without changing anything if no units arrived, or if the adapter is missing, holds no
   * items, or the list has no child views yet.
   */
  @Override
  public final void onSuccess(final List<AdUnit> adUnits) {

    // debug message, built but not logged

    if (null == adUnits || 0 == adUnits.size() || null == this.fragment.mileageAdapter ||
        0 >= this.fragment.mileageAdapter.getItemCount() || 0 >= this.fragment.recyclerView.getChildCount())
      return;

    if (null == this.fragment.mileageItems)
      this.fragment.mileageItems = new ArrayList<MileageItem>();

    int delta = 0;

    for (AdUnit a : adUnits) {

      if (null == a) continue;

      // When ads should show, every unit passes this check; otherwise units of type ad or
      // MEDIATION are skipped and other types are still inserted.
      if (AdVisibilityChecker.shouldShowAds(this.fragment.activity)) ; //nothing
      else {

        final AdType type = a.getType();

        if (AdType.ad == type || AdType.MEDIATION == type) continue;
      }

      final MileageItem i = MileageItem.createClickCoinNativeAdItem();

      i.setAdUnit(a);

      // A position of -1 means no fixed slot. A fixed position is used only while the adapter is
      // not collapsed and the position is below the item count: position 3 with 10 items goes in
      // at index 3, and position 12 is dropped.
      if (-1 != a.getPosition()) {

        if (!this.fragment.mileageAdapter.collapsed &&
            a.getPosition() < this.fragment.mileageAdapter.getItemCount())
          this.fragment.mileageItems.add(a.getPosition(), i);
      } else {

        // delta places the first unpositioned ad at 0 and the next at 1, keeping their arrival
        // order.
        this.fragment.mileageItems.add(delta, i);

        delta++;

        // stop once as many ads as list items were inserted at the top
        if (delta >= this.fragment.mileageAdapter.getItemCount()) break;
      }
    }

    this.fragment.mileageAdapter.setItems(this.fragment.mileageItems);

    this.fragment.mileageAdapter.notifyDataSetChanged();
  }

  @Override
  public final void onFailure() {
  }
}
