/*
 * Row holder for a traffic event: it registers itself as the row's click listener, caches the
 * icon, title, time and expandable description views that the adapter's onBindViewHolder fills,
 * and on click forwards to the adapter's item click listener when one is set.
 */
package com.drameto.trafficevent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ms.square.android.expandabletextview.ExpandableTextView;

public final class TrafficEventViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  final TrafficEventAdapter adapter;

  ImageView icon;
  TextView title;
  TextView time;
  ExpandableTextView description;

  public TrafficEventViewHolder(final TrafficEventAdapter adapter, View layout) {
    super(layout);
    this.adapter = adapter;

    // The whole row is clickable, not only its child views.
    layout.setOnClickListener(this);

    icon = (ImageView) layout.findViewById(R.id.icon);
    title = (TextView) layout.findViewById(R.id.title);
    time = (TextView) layout.findViewById(R.id.time);
    description = (ExpandableTextView) layout.findViewById(R.id.description);
  }

  @Override
  public final void onClick(View view) {
    if (adapter.clickListener != null) {
      OnEventItemClickListener listener = adapter.clickListener;
      getPosition();
      listener.onItemClick();
    }
  }
}
