/*
 * Shows one fare type's route list on a pager page. The route and fare type can arrive through
 * setFareResult either before or after the view exists. If the view is already built, the adapter
 * is refilled at once; otherwise onCreateView copies the stored lists into the new adapter. Both
 * lists are picked from the route's per-type maps with the same fareType.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.pathlist;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.drameto.taiwanfreewaycamviewer.etcfare.ViewIds;
import com.drameto.taiwanfreewaycamviewer.etcfare.Layout;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareRoute;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareType;
import com.drameto.view.BaseFragment;

public final class PathListFragment extends BaseFragment {

	private PathListAdapter adapter;
	private ListView listView;
	private View rootView; 
	
	private Activity activity;
	
	FareType fareType;
	FareRoute fareCalResult;

	// 保存所附加的 Activity
	@Override
	public final void onAttach(Activity activity) { 
		super.onAttach(activity);
		// The stored activity supplies the layout inflater for the list adapter built in
		// onCreateView.
		this.activity = activity;
	}

	// 建立列表畫面並填入行程資料
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		 
		rootView = inflater.inflate(Layout.fragment_etc_fatr_path_list, null);
		
		listView = (ListView)rootView.findViewById(ViewIds.listview_interchange); 

		adapter = new PathListAdapter(activity);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener(this));
		if(fareCalResult != null){
			adapter.fareItems = fareCalResult.pathsByType.get(fareType);
			adapter.interchanges = fareCalResult.stationsByType.get(fareType);  
			adapter.notifyDataSetChanged();
		}
		return rootView;
	}
	
	public final void setFareResult(FareRoute fareCalResult, FareType fareType){
		this.fareCalResult = fareCalResult;
		this.fareType = fareType;
		if(fareCalResult != null){
			// The adapter is null until onCreateView runs, so an early call only stores the
			// values.
			if(adapter != null){
				adapter.fareItems = fareCalResult.pathsByType.get(fareType);
				adapter.interchanges = fareCalResult.stationsByType.get(fareType);  
				adapter.notifyDataSetChanged();
			}
		}
	}
}
