/*
 * Rest area row that keeps all base behaviour, including the base click listener. It only swaps
 * the node images used for the selected and unselected states.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.view.View;

import com.drameto.R;

public final class RestAreaViewHolder
  extends BaseItemViewHolder
{
  final CamListAdapter adapter4;
  
  RestAreaViewHolder(CamListAdapter camListAdapter, View view)
  {
    super(camListAdapter, view);
    adapter4 = camListAdapter;
  }
  
  @Override
  public final void setSelected(boolean selected) {
    if (selected) {
      setNodeImage(R.drawable.bg_restarea_circle_select);
    } else {
      setNodeImage(R.drawable.bg_restarea_circle_unselect);
    }
  }
}
