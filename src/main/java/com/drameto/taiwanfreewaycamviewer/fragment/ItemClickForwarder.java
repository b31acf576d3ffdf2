package com.drameto.taiwanfreewaycamviewer.fragment;

import android.view.View;

/**
 * Passes adapter clicks on to the fragment's itemSelectionListener. The listener is read on every
 * click, so it can be set or replaced after the view exists.
 */
final class ItemClickForwarder
  implements ItemClickListener
{
  final RoadSelectionFragment2 fragment;
  
  ItemClickForwarder(RoadSelectionFragment2 paramRoadSelectionFragment2)
  {
    fragment = paramRoadSelectionFragment2;
  }
  
  @Override
  public final void onItemClick(View paramView, int paramInt)
  {
    if (fragment.itemSelectionListener != null) {
      fragment.itemSelectionListener.onItemSelected(paramView, paramInt);
    }
  }
}
