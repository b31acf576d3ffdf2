/*
 * Passes a tap from the road adapter on to the fragment's selection listener. The listener is read
 * at tap time, so one set later still gets taps, and a null listener drops them.
 */
package com.drameto.taiwanfreewaycamviewer.fragment;

import android.view.View;

final class ItemClickForwarder
  implements ItemClickListener
{
  final RoadSelectionFragment fragment;
  
  ItemClickForwarder(RoadSelectionFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onItemClick(View view, int position)
  {
    if (fragment.itemSelectionListener != null) {
      fragment.itemSelectionListener.onItemSelected(view, position);
    }
  }
}
