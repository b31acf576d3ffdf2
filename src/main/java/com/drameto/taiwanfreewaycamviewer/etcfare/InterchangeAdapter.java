/*
 * Shows each GeoNode's name in a row inflated from the layout id passed to the constructor. The
 * same row is built for the closed spinner and its dropdown list.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;

import java.util.List;

public final class InterchangeAdapter extends ArrayAdapter<GeoNode> {
    private Context context;
    private LayoutInflater inflater;
    private List<GeoNode> items;
    /**
     * Inflated for every row, so this layout must contain a TextView with the id ViewIds.title.
     */
    private int layoutResId;

    public InterchangeAdapter(Context context, int textViewResourceId, List<GeoNode> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.items = objects;
        this.layoutResId = textViewResourceId;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a fresh row with no recycling.
        return createRowView(position, parent);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createRowView(position, parent);
    }

    private View createRowView(int position, ViewGroup parent) {
        // Passing parent with false gives the row the parent's layout params without attaching it;
        // the adapter view attaches it itself.
        View view = this.inflater.inflate(this.layoutResId, parent, false);
        GeoNode item = this.items.get(position);
        ((TextView) view.findViewById(ViewIds.title)).setText(item.name);
        return view;
    }
}
