/*
 * Backs the drag-sortable route list with an ArrayList of GeoNode that other classes in the
 * package read, mutate and replace directly. Each row shows a 1-based sequence number, an icon
 * from the node's road, and the node's name. A view holder stored in each row's tag lets recycled
 * rows skip findViewById.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custom2;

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
import com.drameto.taiwanfreewaycamviewer.etcfare.Layout;
import com.drameto.taiwanfreewaycamviewer.etcfare.ViewIds;

import java.util.ArrayList;

public final class InterchangeAdapter extends BaseAdapter {
    
    private Activity activity = null;
    private LayoutInflater inflater = null;
    
    /**
     * getItem and getCount treat a null list as empty, but getView indexes the list directly.
     */
    ArrayList<GeoNode> interchanges = new ArrayList<GeoNode>();
    
    
    @Override
    public final Object getItem(int position) {
        return interchanges == null ? null : interchanges.get(position);
    }
    
    
    /**
     * 呼叫建構函式時必須要帶入當下的Activity物件
     */
    public InterchangeAdapter(final Activity act) {
        activity = act;
        // The inflater is fetched once and reused for every new row.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    @Override
    public final View getView(int aPosition, View convertView, ViewGroup aParent) {
        InterchangeViewHolder itemHolder;
        // No recycled row is available here, so the item layout is inflated and its three child
        // views are cached in a new holder.
        if (convertView == null) {// if it's not recycled, initialize some
            itemHolder = new InterchangeViewHolder();
            final LinearLayout ll = (LinearLayout) inflater.inflate(Layout.item_etc_fare_custom_interchange, null);// item layout
            
            itemHolder.sequence = (TextView) ll.findViewById(ViewIds.seq);// 取得layout物件
            itemHolder.roadIcon = (ImageView) ll.findViewById(ViewIds.road_icon);// picture
            itemHolder.interchangeTitle = (TextView) ll.findViewById(ViewIds.interchange_title1);// title
            
            ll.setTag(itemHolder);// 將自訂的view holder與convertView的tag進行繫結
            convertView = ll;
        } else {// otherwise just reuse the convertView
            itemHolder = (InterchangeViewHolder) convertView.getTag();
        }
        
        
        /* 將資料載入至自訂的view holder中 */
        final GeoNode g = interchanges.get(aPosition);
        // The road is found by the node's roadId. Its position field is then used as an image
        // resource id, so it must hold a drawable id.
        final RoadPoints r = RoadRegistry.findRoute(g.roadId);
        
        // Row numbers start at 1, so position 0 displays "1".
        itemHolder.sequence.setText(String.valueOf(aPosition + 1));
        itemHolder.roadIcon.setImageResource(r.position);
        itemHolder.interchangeTitle.setText(g.name);
        
        return convertView;
    }
    
    @Override
    public boolean isEnabled(int arg0) {
        return true;
    }
    
    
    @Override
    public int getViewTypeCount() {
        // Count of different layouts
        return 1;
    }
    
    
    @Override
    public long getItemId(int position) {
        // Ids are row positions, so an item's id changes when it is dragged or when an entry above
        // it is removed.
        return position;
    }
    
    
    @Override
    public int getCount() {
        return interchanges == null ? 0 : interchanges.size();
    }
    
}
