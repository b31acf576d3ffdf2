/*
 * Lays out one page's route as a single list that alternates interchange rows and fare rows. Even
 * positions show interchange position/2, and odd positions show fare segment (position-1)/2, which
 * lies between two interchanges. PathListFragment assigns the two package-visible lists and then
 * calls notifyDataSetChanged; until both lists are set, the list is empty. Each row type has its
 * own layout, and getItemViewType makes the same parity split, so a recycled view always matches
 * the row being filled. Stored values are in tenths and are shown with one decimal place.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.pathlist;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.ViewIds;
import com.drameto.taiwanfreewaycamviewer.etcfare.Layout;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.EtcFare;

import java.util.List;

public final class PathListAdapter extends BaseAdapter { 
	 
	private Activity activity = null; 
	private LayoutInflater inflater = null; 
	  
	// 交流道
	List<GeoNode> interchanges = null;
	// 行程項目
	List<EtcFare> fareItems;   

	private boolean enabled = true; 
	   
	public PathListAdapter(Activity activity) {
		this.activity = activity;
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
  	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {	 
		// 單個交流道列表容器
		ViewHolder holder = new ViewHolder();
		
		// The list reuses views only within one view type, so a recycled view already has the
		// right layout; the view lookups happen only when a row is first inflated.
		if(convertView == null) {     
			switch(position & 1){
				case 0:
					convertView = inflater.inflate(Layout.row_etc_path_list_interchange, null); 
					LinearLayout li_pos = (LinearLayout) convertView;
					holder.seq = (TextView)li_pos.findViewById(ViewIds.seq);
					holder.roadIcon = (ImageView)li_pos.findViewById(ViewIds.road_icon);
					holder.interchangeTitle1 = (TextView)li_pos.findViewById(ViewIds.interchange_title1);  
					holder.meter = (TextView)li_pos.findViewById(ViewIds.meter); 
					holder.meterTotal = (TextView)li_pos.findViewById(ViewIds.meter_total);
					break;
				default:
					convertView = inflater.inflate(Layout.row_etc_path_list_fare, null);
					LinearLayout li_neg = (LinearLayout) convertView;
					holder.meter = (TextView)li_neg.findViewById(ViewIds.meter);
					holder.meterCharge = (TextView)li_neg.findViewById(ViewIds.meter_charge);
					holder.price1 = (TextView)li_neg.findViewById(ViewIds.price1);	 
					holder.price2 = (TextView)li_neg.findViewById(ViewIds.price2);
					holder.price3 = (TextView)li_neg.findViewById(ViewIds.price3);
					holder.meterTotal = (TextView)li_neg.findViewById(ViewIds.meter_total);
					holder.meterChargeTotal = (TextView)li_neg.findViewById(ViewIds.meter_charge_total);
					holder.price1Total = (TextView)li_neg.findViewById(ViewIds.price1_total);	 
					holder.price2Total = (TextView)li_neg.findViewById(ViewIds.price2_total);
					holder.price3Total = (TextView)li_neg.findViewById(ViewIds.price3_total);
					break;
			}
			convertView.setTag(holder);
		} else {
			// 有容器
			holder = (ViewHolder) convertView.getTag();  
		}  
		switch(position & 1){
			case 0: // 交流道
				// For example, position 4 gives intpos 2, the third interchange, which is labelled
				// "003".
				int intpos = position / 2;
				if(interchanges != null && intpos < interchanges.size()){
					GeoNode item = interchanges.get(intpos); 
					// The interchange's roadId selects the road entry whose position field is used
					// as the road icon image resource.
					RoadPoints positionItem = RoadRegistry.findRoute(item.roadId);
					holder.seq.setText(String.format("%03d", intpos + 1));
					holder.roadIcon.setImageResource(positionItem.position); // 國道
					holder.interchangeTitle1.setText(item.name); // 路口名  
					// 上下閘
					if(intpos == 0){
						// 上閘
					}else{
						// 下閘
						EtcFare fare = fareItems.get(intpos - 1); // fareItems 會少一個元素
					}
				}
				break;
			default: 
				// For example, position 5 gives farepos 2, the segment between the third and
				// fourth interchanges.
				int farepos = (position - 1) / 2;
				if(fareItems != null && farepos < fareItems.size()){
					EtcFare fare = fareItems.get(farepos); 
					// A distance of 125 shows as "+12.5km" and a speedCost of 455 as "+$45.5";
					// per-segment values get a leading plus sign and the totals do not.
					double meter = fare.distance / 10.0;
					double meterCharge = fare.chargedDistance / 10.0;
					double price1 = fare.speedCost / 10.0;
					double price2 = fare.timeCost / 10.0;
					double price3 = fare.distanceCost / 10.0;
					double meterTotal = fare.totalDistance / 10.0;
					double meterChargeTotal = fare.totalChargedDistance / 10.0;
					double price1Total = fare.totalSpeedCost / 10.0;
					double price2Total = fare.totalTimeCost / 10.0;
					double price3Total = fare.totalDistanceCost / 10.0;
					holder.meter.setText(String.format("+%.1fkm", meter));
					holder.meterCharge.setText(String.format("+%.1fkm", meterCharge));
					holder.price1.setText(String.format("+$%.1f", price1));	
					holder.price2.setText(String.format("+$%.1f", price2));
					holder.price3.setText(String.format("+$%.1f", price3));   
					holder.meterTotal.setText(String.format("%.1fkm", meterTotal));
					holder.meterChargeTotal.setText(String.format("%.1fkm", meterChargeTotal));
					holder.price1Total.setText(String.format("$%.1f", price1Total));	
					holder.price2Total.setText(String.format("$%.1f", price2Total));
					holder.price3Total.setText(String.format("$%.1f", price3Total)); 
				}
				break;  
		}
		return convertView;
	}
	
	@Override
	public final boolean isEnabled(int position) {   
	    // Every row reports itself as disabled, so the list does not select or click any row.
	    return false;
	} 
	  
	// 偶數位置為交流道，奇數位置為費用
	@Override 
	public final int getItemViewType(int position) {
		return position & 1;
	}
	
	@Override 
	public final int getViewTypeCount() {
		return 2;
	}

	@Override
	public final int getCount() {
		// With n interchanges and n-1 fare segments the count is 2n-1, so the list starts and ends
		// with an interchange; if either list is null the count is 0.
		int size = 0; 
		if(interchanges != null && fareItems != null)
			size = interchanges.size() + fareItems.size();
		return size;
	}

	@Override
	public final Object getItem(int position) {
		// Returns null when either list is missing; a position past the end of a list makes
		// List.get throw.
		Object result = null;
		if(interchanges != null && fareItems != null){
			switch(position & 1){ 
				case 0:
					int intpos = position / 2;
					result = interchanges.get(intpos); 
					break;
				default:
					int farepos = (position - 1) / 2;
					result = fareItems.get(farepos); 
					break;
			}
		} 
		return result;
	}
	  
	@Override
	public final long getItemId(int position) {
		return position;
	}
}
