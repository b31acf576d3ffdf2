/*
 * Checks the route held in the fragment's interchange adapter and hands it to the fare activity.
 * Consecutive duplicates are removed first, and the cleaned list replaces the adapter's list. If
 * at least two entries remain, the list is put into the intent extras and the fare activity is
 * started. Otherwise an alert dialog is shown and nothing is started.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custom2;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.FareCalculator;
import com.drameto.taiwanfreewaycamviewer.etcfare.easymode.ETCFareEasyActivity;

import java.util.ArrayList;

final class CalculateClickListener implements View.OnClickListener {
    
    final ETCFareCustomPath_Fragment fragment;
    
    CalculateClickListener(final ETCFareCustomPath_Fragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View v) {
        // This first check covers a null adapter, a null list, or fewer than two entries, before
        // any cleaning is done.
        if (fragment.interchangeAdapter == null || fragment.interchangeAdapter.interchanges == null || fragment.interchangeAdapter.interchanges.size() < 2) {
            
            //跳Dialog
            new AlertDialog.Builder(fragment.activity).setMessage("至少要有兩個交流道才能試算。").setPositiveButton("OK", new NoRouteDialogListener(this)).show();
            return;
        }
        
        //移除listView中重複的項目
        final ArrayList<GeoNode> cleanedList = FareCalculator.removeConsecutiveDuplicates(fragment.interchangeAdapter.interchanges);
        // The adapter's list is replaced before the result is checked, so the visible list
        // reflects the cleaning even when calculation is refused.
        fragment.interchangeAdapter.interchanges = cleanedList;
        fragment.interchangeAdapter.notifyDataSetChanged();
        
        // Checked again because the cleaned result stands on its own and may be null or shorter
        // than two.
        if (cleanedList == null || cleanedList.size() < 2) {
            new AlertDialog.Builder(fragment.activity).setMessage("至少要有兩個交流道才能試算。").setPositiveButton("OK", new ShortRouteDialogListener(this)).show();
            return;
        }
        
        fragment.selectedInterchanges = cleanedList;
        
        final Intent i = new Intent();
        final Bundle bundle = new Bundle();
        // The list travels under the key "i", which the receiving activity must read. ArrayList is
        // Serializable, and each GeoNode must be serializable too for the bundle to be written.
        bundle.putSerializable("i", fragment.selectedInterchanges);
        i.putExtras(bundle);
        i.setClass(fragment.activity, ETCFareEasyActivity.class);
        fragment.startActivity(i);
        
        
        final GeoNode first = fragment.selectedInterchanges.get(0);
        final GeoNode last = fragment.selectedInterchanges.get(fragment.selectedInterchanges.size() - 1);
        
        final String title = fragment.activity.getTitle().toString();
        final StringBuilder sb = new StringBuilder();
        // Builds a label from the endpoints in the form placeName,name => placeName,name.
        sb.append(first.placeName).append(",").append(first.name).append(" => ").append(last.placeName).append(",").append(last.name);
    }
    
    
}
