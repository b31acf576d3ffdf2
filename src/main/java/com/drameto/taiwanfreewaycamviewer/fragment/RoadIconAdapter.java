/*
 * Fills the horizontal road-icon list, where each row shows a road's drawable and is faded unless
 * it is the selected row. Holders created here send taps back through clickListener and
 * setSelectedPosition. setSelectedPosition moves the highlight by rebinding only the old and the
 * new row. roads is swapped in from outside. The parent captured when a holder is created supplies
 * the Resources used in binding.
 */
package com.drameto.taiwanfreewaycamviewer.fragment;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drameto.resources.Layouts;
import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;

import java.util.ArrayList;

public class RoadIconAdapter
  extends RecyclerView.Adapter
{
  private static final String TAG = RoadIconAdapter.class.getSimpleName();
  ItemClickListener clickListener;
  private ViewGroup parent;
  /**
   * -1 means nothing was selected before.
   */
  private int previousPosition = -1;
  int selectedPosition = -1;
  public ArrayList<RoadPoints> roads = null;
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    RoadIconViewHolder holder = (RoadIconViewHolder)viewHolder;
    if (holder != null)
    {
      RoadPoints road = roads.get(position);
      // road.position is used as a drawable resource id. parent was saved by onCreateViewHolder,
      // which runs before any bind.
      Drawable drawable = parent.getResources().getDrawable(road.position);
      if (drawable != null) {
        holder.icon.setImageDrawable(drawable);
      }
      // The selected road is drawn opaque, the others faded
      if (position == selectedPosition) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
          holder.icon.setAlpha(1.0F);
        } else {
          holder.icon.setAlpha(255);
        }
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        holder.icon.setAlpha(0.3F);
      } else {
        // Before Honeycomb, setAlpha takes 0 to 255, so 85 is about a third, in line with the 0.3
        // float.
        holder.icon.setAlpha(85);
      }
    }
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_event_type_selection, parent, false);
    this.parent = parent;
    return new RoadIconViewHolder(this, itemView);
  }
  
  @Override
  public int getItemCount()
  {
    if (roads == null) {
      return 0;
    }
    return roads.size();
  }
  
  @Override
  public long getItemId(int position)
  {
    return position;
  }
  
  public final void setSelectedPosition(int position)
  {
    // A position outside the list is ignored and the highlight stays where it was.
    if ((position < 0) || (position >= roads.size())) {
      return;
    }
    previousPosition = selectedPosition;
    selectedPosition = position;
    // Only these two rows are rebound to update their alpha; moving from 2 to 5 notifies rows 2
    // and 5.
    notifyItemChanged(previousPosition);
    notifyItemChanged(selectedPosition);
  }
}
