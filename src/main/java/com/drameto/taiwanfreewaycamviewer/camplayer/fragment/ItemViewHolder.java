/*
 * Standard mileage row with the base views and binding. Its taps go to
 * ItemViewHolderClickListener, which replaces the base listener.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.view.View;

public final class ItemViewHolder
  extends BaseItemViewHolder
{
  final CamListAdapter adapter3;
  
  ItemViewHolder(CamListAdapter camListAdapter, View view)
  {
    super(camListAdapter, view);
    adapter3 = camListAdapter;
    view.setOnClickListener(new ItemViewHolderClickListener(this, camListAdapter));
  }
}
