/*
 * Row holder for interchanges that reuses the base views. It shows the whole title on the second
 * line and blanks the kilometre text. Selection, item binding and speed lines are no-ops, so those
 * views keep what the layout or earlier binding gave them.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.view.View;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

public final class InterchangeViewHolder
  extends BaseItemViewHolder
{
  InterchangeViewHolder(CamListAdapter camListAdapter, View view)
  {
    super(camListAdapter, view);
    view.setOnClickListener(new InterchangeClickListener(this, camListAdapter));
  }
  
  @Override
  public final void setSelected(boolean selected) {}
  
  @Override
  public final void setTitle(String title)
  {
    titleFirst.setText("");
    titleSecond.setText(title);
  }
  
  @Override
  public final void setKm(String km)
  {
    kmText.setText("");
  }
  
  @Override
  public final void bindItem(MileageItem item) {}
  
  @Override
  public final void bindSpeedLines(MileageItem prev, MileageItem next) {}
}
