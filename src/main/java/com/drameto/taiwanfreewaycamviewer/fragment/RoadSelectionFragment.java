/*
 * Hosts the horizontal road picker. onCreateView builds the RecyclerView, its adapter and the
 * click forwarder, and registers a global layout listener. Callers then feed roads through
 * setRoads and move the selection with selectPosition. selectPosition scrolls the item into view
 * and posts a runnable that centres it. Taps travel from the view holder to itemSelectionListener
 * when one is set.
 */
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

public final class RoadSelectionFragment
  extends BaseFragment
{
  private static final String TAG = RoadSelectionFragment.class.getSimpleName();
  public RoadIconAdapter adapter;
  private Activity activity;
  /**
   * Optional; while it is null, taps only move the highlight.
   */
  public ItemSelectionListener itemSelectionListener = null;
  ViewTreeObserver.OnGlobalLayoutListener layoutListener = new RecyclerLayoutListener(this);
  private View rootView;
  public RecyclerView recyclerView;
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    activity = getActivity();
    rootView = inflater.inflate(Layouts.fragment_road_selection, null);
    // Horizontal with reverseLayout false gives a left-to-right list.
    LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
    recyclerView = ((RecyclerView)rootView.findViewById(IdRes.recycler_view));
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
    // Adding a listener to an observer that is no longer alive throws, so the listener is added
    // only while it is alive.
    if (viewTreeObserver.isAlive()) {
      viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
    }
    adapter = new RoadIconAdapter();
    recyclerView.setAdapter(adapter);
    adapter.clickListener = new ItemClickForwarder(this);
    return rootView;
  }
  
  public final void reselectCurrent()
  {
    // selectedPosition stays -1 until a tap, and selectPosition's range check ignores -1.
    selectPosition(adapter.selectedPosition);
  }
  
  public final void selectPosition(final int position)
  {
    if ((position < 0) || (position >= adapter.getItemCount())) {
      return;
    }
    // scrollToPosition only brings the item on screen; the posted runnable then measures it and
    // scrolls it to the centre.
    recyclerView.scrollToPosition(position);
    recyclerView.post(new ScrollToPositionRunnable(this, position));
  }
  
  public final void setRoads(ArrayList<RoadPoints> roads)
  {
    // adapter is created in onCreateView, so this needs the view to exist first;
    // notifyDataSetChanged rebinds the rows.
    adapter.roads = roads;
    adapter.notifyDataSetChanged();
  }
}
