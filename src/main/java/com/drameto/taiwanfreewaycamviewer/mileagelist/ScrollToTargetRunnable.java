/*
 * Finds the first displayed item whose title equals the target's title, jumps the list to it, and
 * then posts a ScrollAfterLayoutRunnable to fine-tune the position by offset. The fragment is
 * reached through the host listener. With no adapter, no items or no matching title, nothing
 * scrolls.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.SystemInterchangeTargetItem;

import java.util.ArrayList;

final class ScrollToTargetRunnable
    implements Runnable {

  final int offset;

  final SystemInterchangeTargetItem target;

  final SystemInterchangeClickListener host;

  ScrollToTargetRunnable(final SystemInterchangeClickListener host,
                         final SystemInterchangeTargetItem target, final int offset) {

    this.host = host;

    this.target = target;

    this.offset = offset;
  }

  @Override
  public final void run() {

    final MileageListFragment fragment = host.fragment.mileageListFragment;

    final SystemInterchangeTargetItem target = this.target;

    final int offset = this.offset;

    if (null != fragment.mileageAdapter) {

      final ArrayList<MileageItem> items = fragment.mileageAdapter.displayedItems;

      if (null != items) {

        // jump to the item titled like the target, then adjust the scroll once laid out
        for (int i = 0; i < items.size(); i++) {

          final MileageItem item = items.get(i);

          // Titles must match exactly, so a difference in case or spacing means no match; items
          // with a null title are skipped.
          if (null != item.getTitle() && item.getTitle().equals(target.title)) {

            fragment.recyclerView.scrollToPosition(i);

            // Posting delays the adjustment until scrollToPosition's layout has run, so the row's
            // view exists when its top is measured.
            fragment.recyclerView.post(new ScrollAfterLayoutRunnable(fragment, i, offset));

            return;
          }
        }
      }
    }
  }
}
