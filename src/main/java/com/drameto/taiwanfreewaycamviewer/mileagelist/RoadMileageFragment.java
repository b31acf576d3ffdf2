/*
 * Hosts one page of the mileage viewer: a route selector child fragment above a mileage list child
 * fragment. The page's list type picks both the routes on offer and the loader for the list rows.
 * Choosing a route runs selectRoadPosition, which saves the choice, highlights it and loads the
 * rows; scroll positions are saved and restored per route name and collapsed state. Three listener
 * objects hold this fragment and read or write its package fields, including the shared
 * interstitial click counter.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.drameto.analytics.Analytics;
import com.drameto.color.IdRes;
import com.drameto.color.LayoutRes;
import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.cameradata.MileageDataLoader;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItemType;
import com.drameto.taiwanfreewaycamviewer.fragment.ItemSelectionListener;
import com.drameto.taiwanfreewaycamviewer.fragment.RoadSelectionFragment;
import com.drameto.util.PrefsHelper;
import com.drameto.view.BaseFragment;

import java.util.ArrayList;
import java.util.Random;

public class RoadMileageFragment extends BaseFragment
{
	static final String TAG = RoadMileageFragment.class.getSimpleName();

	private View rootView;
	public RoadSelectionFragment roadSelectionFragment;
	MileageListFragment mileageListFragment;
	public Activity activity;
	/**
	 * One of the ListType constants; set by newInstance and read again from the arguments in
	 * onCreateView.
	 */
	int listType = ListType.DEFAULT;

	private ArrayList<RoadPoints> roads = null;

	InterstitialAd interstitialAd;
	int adCounter = 0;
	/**
	 * Random threshold from 99 to 103 inclusive; the counter must pass it, so with 101 the 102nd
	 * counted click tries the ad.
	 */
	int adThreshold = new Random().nextInt(5) + 99;
	private boolean adLoaded = false;

	/**
	 * Built at field init, before any view exists; onCreateView hands them to the child fragments.
	 */
	private ItemSelectionListener roadClickListener = new RoadItemClickListener(this);
	private OnMileageItemChosenListener mileageClickListener = new MileageItemClickListener(this);
	private OnItemViewTapListener systemInterchangeListener = new SystemInterchangeClickListener(this);

	/**
	 * Sends one analytics event per tap, and nothing for a null item or a road id the registry
	 * can't find. Camera labels join route code, getDirChineseString and km; interchange and
	 * rest-area labels join route code, title and km, with value 1 when isTrack is true, else 0.
	 */
	static void logMileageItemClick(MileageItem item, boolean isTrack)
	{
		if (item != null)
		{
			final RoadPoints road = RoadRegistry.findRoute(item.getRoadId());
			MileageItemType type = item.getType();
			if (road != null)
			{
				if (type == MileageItemType.Cam)
				{
					Analytics.logEvent("mileage/camera", "click", road.code + "-" + item.getDirChineseString() + "-" + item.getKMString(), 0);
				}
				else if (type == MileageItemType.Interchange || type == MileageItemType.RestArea)
				{
					Analytics.logEvent("mileage/interchange", "click", road.code + "-" + item.getTitle() + "-" + item.getKMString(), isTrack ? 1 : 0);
				}
				else if (type == MileageItemType.Ad)
				{
					// ad rows are not tracked
				}
			}
		}
	}

	/**
	 * Returns a new instance of this fragment for the given list type.
	 */
	public static RoadMileageFragment newInstance(int listType)
	{
		RoadMileageFragment fragment = new RoadMileageFragment();
		fragment.listType = listType;
		// Kept in the arguments too, so a page that the system recreates keeps its type.
		Bundle args = new Bundle();
		args.putInt("listType", listType);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final void onAttach(final Activity activity)
	{
		super.onAttach(activity);
		this.activity = getActivity();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		activity = getActivity();
		if (getArguments() != null)
		{
			// The arguments take priority, so a recreated page, whose field is back at DEFAULT,
			// recovers its type; a missing key keeps the current value.
			listType = getArguments().getInt("listType", listType);
		}
		View rootView = inflater.inflate(LayoutRes.vp_fragment_road_and_mileage_list, null);
		this.rootView = rootView;

		final FragmentManager fm = getChildFragmentManager();

		// Both children are looked up by id in the inflated layout, so that layout has to declare
		// them with these types or the casts fail.
		roadSelectionFragment = (RoadSelectionFragment) fm.findFragmentById(IdRes.road_selection_fragment);
		roadSelectionFragment.itemSelectionListener = roadClickListener;

		// REST_AREA offers only the highlighted routes; every other case offers all routes.
		// loadMileageList switches on the same mapping, so the roads chosen here match the loader
		// used there.
		switch(listType)
		{
			case ListType.ROAD:
				roads = RoadRegistry.getRoutes();
				break;
			case ListType.INTERCHANGE:
				roads = RoadRegistry.getRoutes();
				break;
			case ListType.REST_AREA:
				roads = RoadRegistry.getHighlightedRoutes();
				break;
			default:
				roads = RoadRegistry.getRoutes();
				break;
		}
		// roads stays null until the view is created, and selectRoadPosition ignores every call
		// until then.
		roadSelectionFragment.setRoads(roads);

		mileageListFragment = (MileageListFragment) fm.findFragmentById(IdRes.mileagelist_fragment);
		mileageListFragment.itemChosenListener = mileageClickListener;
		mileageListFragment.listener = systemInterchangeListener;

		if (activity != null)
		{
			AdRequest adRequest = new AdRequest.Builder()
					.build();
		}

		return rootView;
	}

	/**
	 * Stores the adapter position of the first attached row for the route now shown, or -1 when no
	 * row is attached. Collapsed and expanded modes use separate keys, such as
	 * MileageListPositionCollapsed_ plus the route name, so each mode keeps its own spot.
	 */
	public final void saveListPosition()
	{
		if (mileageListFragment != null)
		{
			final RoadPoints ri = mileageListFragment.dataSource;
			if (ri != null)
			{
				int position = -1;
				if (mileageListFragment.recyclerView != null && mileageListFragment.recyclerView.getChildCount() > 0)
				{
					View targetView = mileageListFragment.recyclerView.getChildAt(0);
					if (targetView != null)
					{
						position = mileageListFragment.recyclerView.getChildAdapterPosition(targetView);
					}
				}
				if (mileageListFragment.isCollapsed())
				{
					PrefsHelper.putInt(activity, "MileageListPositionCollapsed_" + ri.name, position);
				}
				else
				{
					PrefsHelper.putInt(activity, "MileageListPositionExpand_" + ri.name, position);
				}
			}
		}
	}

	/**
	 * Scrolls only when the saved spot lies inside the adapter's item count. It scrolls at once
	 * and again from a posted runnable, which runs later on the UI thread once the current work is
	 * done.
	 */
	public final void restoreListPosition()
	{
		if (mileageListFragment != null)
		{
			final RoadPoints ri = mileageListFragment.dataSource;
			if (ri != null)
			{
				int position;
				if (mileageListFragment.isCollapsed())
				{
					position = PrefsHelper.getInt(activity, "MileageListPositionCollapsed_" + ri.name);
				}
				else
				{
					position = PrefsHelper.getInt(activity, "MileageListPositionExpand_" + ri.name);
				}
				if (position >= 0)
				{
					MileageListFragment fragment = mileageListFragment;
					int itemCount = fragment.mileageAdapter.getItemCount();
					if (position >= 0 && position < itemCount)
					{
						fragment.recyclerView.scrollToPosition(position);
						fragment.recyclerView.post(new ScrollToLayoutPositionRunnable(fragment, position));
					}
				}
			}
		}
	}

	/**
	 * Ignores indexes outside roads, and any call made before onCreateView has filled roads. Saves
	 * the route name as LastRoad, highlights the selector row and loads the list; with isTrack
	 * false, as the system-interchange path passes, neither the road_select event nor the screen
	 * log is sent.
	 */
	public final void selectRoadPosition(final int roadPosition, final boolean isTrack)
	{
		if(roads != null && roadPosition >= 0 && roadPosition < roads.size())
		{
			final RoadPoints ri = roads.get(roadPosition);
			if(ri != null)
			{
				PrefsHelper.putString(activity, "LastRoad", ri.name);

				if(isTrack)
				{
					Analytics.logEvent("mileage/road_select", "click", ri.code, 0);
				}

				RoadSelectionFragment selection = roadSelectionFragment;
				if (selection.adapter != null && roadPosition >= 0 && roadPosition < selection.adapter.getItemCount())
				{
					selection.adapter.setSelectedPosition(roadPosition);
				}
				loadMileageList(roadPosition);
			}

			if(ri != null)
			{
				if (isTrack)
				{
					Analytics.logScreen("CameraList/" + ri.code);
				}
			}
		}
	}

	/**
	 * Expects an index already checked against roads, since none is checked here. A null list or a
	 * missing list child leaves the page unchanged; dataSource is set before the adapter check, so
	 * it names the new route even when no rows are swapped in.
	 */
	private void loadMileageList(int roadIndex)
	{
		final RoadPoints ri = roads.get(roadIndex);
		if (ri != null)
		{
			ArrayList<MileageItem> list = null;
			switch(listType)
			{
				case ListType.ROAD:
					list = MileageDataLoader.loadRoadItems(activity, ri.name);
					break;
				case ListType.INTERCHANGE:
					list = MileageDataLoader.loadInterchangeItems(activity, ri.name);
					break;
				case ListType.REST_AREA:
					list = MileageDataLoader.loadRestAreas(activity, ri.name);
					break;
				default:
					list = MileageDataLoader.loadRoadItems(activity, ri.name);
					break;
			}
			if (mileageListFragment != null && list != null)
			{
				MileageListFragment fragment = mileageListFragment;
				fragment.dataSource = ri;
				if (fragment.mileageAdapter != null)
				{
					fragment.mileageItems = list;
					fragment.mileageAdapter.setItems(list);
					fragment.mileageAdapter.notifyDataSetChanged();
					// Each load replaces the ad listener and requests a row ad keyed by route
					// name, as app-freeway-mileagelist- plus the name.
					fragment.clickCoinManager.listener = new AdLoadListener(fragment);
					fragment.clickCoinManager.loadAd("app-freeway-mileagelist-" + ri.name);
				}
			}
		}
	}
}
