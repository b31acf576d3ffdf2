/*
 * Shows RoadPoints items in a spinner. The closed view is icon-only and built from
 * row_spinner_road. Each dropdown row shows the icon and name from row_spinner_road_dropdown. The
 * layout id given to the constructor goes to ArrayAdapter and is stored, but neither view method
 * inflates it.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;

import java.util.List;

public final class RoadAdapter extends ArrayAdapter<RoadPoints> {
    private Context context;
    private LayoutInflater inflater;
    private List<RoadPoints> items;
    private int layoutResId;

    public RoadAdapter(Context context, int textViewResourceId, List<RoadPoints> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.items = objects;
        this.layoutResId = textViewResourceId;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call because convertView is never reused.
        View view = this.inflater.inflate(Layout.row_spinner_road, parent, false);
        ((ImageView) view.findViewById(ViewIds.icon)).setImageResource(this.items.get(position).position);
        return view;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = this.inflater.inflate(Layout.row_spinner_road_dropdown, parent, false);
        RoadPoints dto = this.items.get(position);
        // Both casts need the dropdown layout to carry an ImageView under ViewIds.icon and a
        // TextView under ViewIds.title.
        ImageView imageViewIcon = (ImageView) view.findViewById(ViewIds.icon);
        TextView textViewTitle = (TextView) view.findViewById(ViewIds.title);
        imageViewIcon.setImageResource(dto.position);
        textViewTitle.setText(dto.name);
        return view;
    }
}
