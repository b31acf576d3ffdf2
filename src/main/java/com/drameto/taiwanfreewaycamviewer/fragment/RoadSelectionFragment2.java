package com.drameto.taiwanfreewaycamviewer.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.drameto.color.IdRes;
import com.drameto.resources.Layouts;
import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;
import com.drameto.view.BaseFragment;

import java.util.ArrayList;

/**
 * Horizontal strip of road icons. A tap marks that icon selected and passes its position to
 * itemSelectionListener, which may stay null.
 */
public final class RoadSelectionFragment2
  extends BaseFragment
{
  private static final String TAG10 = RoadSelectionFragment2.class.getSimpleName();
  public RoadIconAdapter adapter;
  private Activity activity;
  public ItemSelectionListener itemSelectionListener = null;
  ViewTreeObserver.OnGlobalLayoutListener layoutListener = new RecyclerLayoutListener(this);
  private View rootView;
  public RecyclerView recyclerView;
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
  }
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    activity = getActivity();
    rootView = paramLayoutInflater.inflate(Layouts.fragment_road_selection, null);
    // Orientation 0 with reverseLayout false gives a left-to-right horizontal list.
    LinearLayoutManager localLinearLayoutManager = new LinearLayoutManager(activity, 0, false);
    recyclerView = ((RecyclerView)rootView.findViewById(IdRes.recycler_view));
    recyclerView.setLayoutManager(localLinearLayoutManager);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    ViewTreeObserver localViewTreeObserver = recyclerView.getViewTreeObserver();
    // Adding a listener to a ViewTreeObserver that is no longer alive throws, so it is only added
    // while alive.
    if (localViewTreeObserver.isAlive()) {
      localViewTreeObserver.addOnGlobalLayoutListener(layoutListener);
    }
    adapter = new RoadIconAdapter();
    recyclerView.setAdapter(adapter);
    // Holders read clickListener when clicked, not when bound, so setting it after setAdapter
    // still reaches every item.
    adapter.clickListener = new ItemClickForwarder(this);
    return rootView;
  }
  
  public final void reselectCurrent()
  {
    selectPosition(adapter.selectedPosition);
  }
  
  /**
   * Out-of-range positions are ignored, including every position while no roads are set.
   */
  public final void selectPosition(final int paramInt)
  {
    if ((paramInt < 0) || (paramInt >= adapter.getItemCount())) {
      return;
    }
    recyclerView.scrollToPosition(paramInt);
    // Posted so the centring runs after the current message. If the item has no view by then, it
    // is skipped.
    recyclerView.post(new ScrollToPositionRunnable(this, paramInt));
  }
  
  /**
   * The list is kept by reference. Null shows an empty strip.
   */
  public final void setRoads(ArrayList<RoadPoints> paramArrayList)
  {
    adapter.roads = paramArrayList;
    adapter.notifyDataSetChanged();
  }
}
