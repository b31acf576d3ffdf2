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

/**
 * Adapter for the road icons. It keeps one selected position, where -1 means none is selected.
 */
public class RoadIconAdapter
  extends RecyclerView.Adapter
{
  private static final String TAG9 = RoadIconAdapter.class.getSimpleName();
  ItemClickListener clickListener;
  /**
   * Set in onCreateViewHolder. RecyclerView creates a holder before binding one, so it is set
   * before onBindViewHolder uses it.
   */
  private ViewGroup parent;
  private int previousPosition = -1;
  int selectedPosition = -1;
  public ArrayList<RoadPoints> roads = null;
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    RoadIconViewHolder localRoadIconViewHolder = (RoadIconViewHolder)paramViewHolder;
    if (localRoadIconViewHolder != null)
    {
      RoadPoints localRoadPoints = roads.get(paramInt);
      Drawable localDrawable = parent.getResources().getDrawable(localRoadPoints.position);
      if (localDrawable != null) {
        localRoadIconViewHolder.icon.setImageDrawable(localDrawable);
      }
      // The selected road is drawn opaque, the others faded
      if (paramInt == selectedPosition) {
        // View.setAlpha(float) exists only from API 11. Older versions use the ImageView 0–255 int
        // form, where 85 is roughly 0.3F (85/255 ≈ 0.33).
        if (Build.VERSION.SDK_INT >= 11) {
          localRoadIconViewHolder.icon.setAlpha(1.0F);
        } else {
          localRoadIconViewHolder.icon.setAlpha(255);
        }
      } else if (Build.VERSION.SDK_INT >= 11) {
        localRoadIconViewHolder.icon.setAlpha(0.3F);
      } else {
        localRoadIconViewHolder.icon.setAlpha(85);
      }
    }
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    View localView = LayoutInflater.from(paramViewGroup.getContext()).inflate(Layouts.item_event_type_selection, paramViewGroup, false);
    parent = paramViewGroup;
    return new RoadIconViewHolder(this, localView);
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
  public long getItemId(int paramInt)
  {
    // Ids are just positions, so they stay valid only while the list is not reordered.
    return paramInt;
  }
  
  /**
   * Positions outside roads are ignored, and roads must be non-null. The old and new rows are both
   * redrawn so that only one looks selected.
   */
  public final void setSelectedPosition(int paramInt)
  {
    if ((paramInt < 0) || (paramInt >= roads.size())) {
      return;
    }
    previousPosition = selectedPosition;
    selectedPosition = paramInt;
    notifyItemChanged(previousPosition);
    notifyItemChanged(selectedPosition);
  }
}
