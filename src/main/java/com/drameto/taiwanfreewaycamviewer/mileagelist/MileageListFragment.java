/*
 * Hosts the mileage list. onCreateView builds a vertical RecyclerView, links it with a fast
 * scroller and its section title bubble, creates the MileageListAdapter and gives it listener
 * objects that point back at this fragment. scrollToPosition toggles the adapter between the full
 * and collapsed lists and scrolls to where the tapped row ended up. While the fragment is resumed,
 * a DataUpdatedEvent redraws every row. Rows are not set on the adapter in this class.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drameto.clickcoin.AdLoader;
import com.drameto.color.IdRes;
import com.drameto.res.LayoutResources;
import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.common.event.DataUpdatedEvent;
import com.drameto.view.BaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.danoz.recyclerviewfastscroller.sectionindicator.title.SectionTitleIndicator;
import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public class MileageListFragment extends BaseFragment {
    static final String TAG = MileageListFragment.class.getSimpleName();

    Activity activity;
    private View rootView;
    RecyclerView recyclerView;
    MileageListAdapter mileageAdapter;
    AdLoader clickCoinManager;
    /**
     * Pixel top of the tapped row, read just before a collapse toggle; it keeps 0 or its last
     * value when that row has no view on screen.
     */
    int oldPositionTop = 0;

    OnMileageItemChosenListener itemChosenListener = null;
    OnItemViewTapListener listener;

    ArrayList<MileageItem> mileageItems;
    RoadPoints dataSource;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // Inflated with no parent, so layout_ attributes on the layout's root are not applied.
        rootView = inflater.inflate(LayoutResources.fragment_mileagelist, null);
        clickCoinManager = new AdLoader(activity);

        View rootView = this.rootView;
        LinearLayoutManager layout = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView = (RecyclerView) rootView.findViewById(IdRes.recycler_view);
        recyclerView.setLayoutManager(layout);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        VerticalRecyclerViewFastScroller fastScroller = (VerticalRecyclerViewFastScroller) this.rootView.findViewById(IdRes.fast_scroller);
        // Connect the recycler to the scroller (to let the scroller scroll the list)
        fastScroller.setRecyclerView(recyclerView);
        // Connect the scroller to the recycler (to let the recycler scroll the scroller's handle)
        recyclerView.addOnScrollListener(fastScroller.getOnScrollListener());

        // The adapter starts with no rows, so the list is empty until items are set on it.
        mileageAdapter = new MileageListAdapter(activity);
        recyclerView.setAdapter(mileageAdapter);

        SectionTitleIndicator fastScrollTitle = (SectionTitleIndicator) this.rootView.findViewById(IdRes.fast_scroller_section_title_indicator);
        fastScroller.setSectionIndicator(fastScrollTitle);

        // Both listeners wrap this fragment, so row clicks handled in the adapter reach the
        // fragment through them.
        mileageAdapter.camListener=new FragmentItemSelectListener(this);
        mileageAdapter.sectionListener = new FragmentItemViewListener(this);
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Register this fragment's @Subscribe methods with the default EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    public final boolean isCollapsed() {
        // False before onCreateView has created the adapter.
        return mileageAdapter == null ? false : mileageAdapter.collapsed;
    }

    /**
     * Returns the new position of the tapped row; that is -1 without an adapter, or -1 from
     * toggleCollapse when collapsing hides that row.
     */
    public final int scrollToPosition(int pos) {
        if (mileageAdapter == null)
            return -1;
        int position = pos;
        // The list is hidden before its contents change, so the reshaped list is not drawn
        // mid-jump; this method itself does not make it visible again.
        recyclerView.setVisibility(View.INVISIBLE);
        //記錄所列表位置
        View view = getViewAtPosition(pos);
        if (view != null) {
            oldPositionTop = view.getTop();
        }
        position = mileageAdapter.toggleCollapse(pos);
        // The direct scroll brings the row into the layout, and the posted runnable later runs on
        // the UI thread with the same position.
        recyclerView.scrollToPosition(position);

        Runnable runnable = new ScrollToViewRunnable(this, position);
        recyclerView.post(runnable);
        return position;
    }

    public final View getViewAtPosition(int position) {
        if (mileageAdapter == null || position < 0 || position >= mileageAdapter.getItemCount())
            return null;
        // Uses the layout position and returns null when the row has no holder, for instance when
        // it is scrolled off screen.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder == null ? null : holder.itemView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEventMainThread(DataUpdatedEvent event) {
        if(mileageAdapter!=null){
            // Items are read again at bind time, so speeds changed inside the item objects show up
            // after this full refresh.
            mileageAdapter.notifyDataSetChanged();
        }
    }
}
