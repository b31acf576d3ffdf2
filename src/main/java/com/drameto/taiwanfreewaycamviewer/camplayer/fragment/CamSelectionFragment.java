/*
 * Fragment that hosts the mileage strip. onCreateView builds a horizontal RecyclerView with a new
 * CamListAdapter, wires a FragmentItemClickListener to it and registers a global layout listener.
 * setItems loads the adapter with copies of the list, and selectItem, scrollToItem and
 * scrollToSelected map between items and row positions. setCamsHidden points items at the
 * adapter's visibleItems, so indexOf results stay valid row positions. setItems, selectItem and
 * scrollToItem skip their adapter work before onCreateView has run; scrollToSelected and
 * setCamsHidden require it to have run.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.drameto.R;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.view.BaseFragment;

import java.util.ArrayList;

public class CamSelectionFragment
        extends BaseFragment {
    /**
     * The list that row positions refer to; after setCamsHidden it is the adapter's visibleItems
     * object itself.
     */
    public ArrayList<MileageItem> items = null;

    public RecyclerView recyclerView;
    public CamListAdapter adapter;
    public MileageSelectListener selectionListener = null;

    /**
     * Built together with the fragment and added to the RecyclerView's tree observer in
     * onCreateView.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new LayoutListener(CamSelectionFragment.this);

    public int selectedPosition;
    private Activity activity;
    private View rootView;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_cam_selection, null);
        this.rootView = rootView;
        View baseView = rootView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recyclerView = (RecyclerView) baseView.findViewById(R.id.recycler_view);
        this.recyclerView = recyclerView;
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        adapter = new CamListAdapter(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(adapter);
        adapter.listener = new FragmentItemClickListener(this);
        ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
        // Adding a listener to an observer that is no longer alive throws IllegalStateException,
        // hence the check.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
        }
        return rootView;
    }

    public final void setItems(ArrayList<MileageItem> mileageItems) {
        items = mileageItems;
        if (adapter != null) {
            CamListAdapter listAdapter = adapter;
            // Both lists are fresh copies, so the caller's list, the full list and the visible
            // rows change independently; the selection resets to none. Before onCreateView, only
            // items is stored.
            listAdapter.allItems = new ArrayList<MileageItem>(mileageItems);
            listAdapter.visibleItems = new ArrayList<MileageItem>(mileageItems);
            listAdapter.selectedPosition = -1;
            adapter.notifyDataSetChanged();
        }
    }

    public final int selectItem(MileageItem mileageItem) {
        int result = -1;
        if (adapter != null && items != null) {
            // indexOf uses equals and returns the first match; a missing item leaves the selection
            // unchanged and returns -1.
            int position = items.indexOf(mileageItem);
            if (position >= 0) {
                adapter.setSelectedPosition(position);
                result = position;
            }
        }
        return result;
    }

    public final void scrollToSelected() {
        int position = adapter.selectedPosition;
        int count = adapter.getItemCount();
        if (position >= 0 && position < count) {
            // Brings the row into view first, then posts CenterItemRunnable, which runs later on
            // the UI thread rather than before the scroll takes effect.
            recyclerView.scrollToPosition(position);
            recyclerView.post(new CenterItemRunnable(this, position));
        }
    }

    /**
     * Scrolls to the item without changing the selection, and returns its row or -1.
     */
    public final int scrollToItem(MileageItem mileageItem) {
        int position = -1;
        if (adapter != null && items != null) {
            int index = items.indexOf(mileageItem);
            if (index >= 0) {
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(index);
                }
                position = index;
            }
        }
        return position;
    }

    public final void setCamsHidden(boolean hidden) {
        adapter.setCamsHidden(hidden);
        // Shares the adapter's list instead of copying it, so indexOf here gives positions that
        // match the rows shown. With items [Cam A, Interchange B], hiding cameras leaves [B], and
        // selectItem(B) then returns 0.
        items = adapter.visibleItems;
    }

    final static String TAG = CamSelectionFragment.class.getSimpleName();
}
