/*
 * Caches the views of one camera row for the adapter to fill: a node image, up and down kilometre
 * texts with their colour images, and up and down speed lines. It also wires the row's taps to
 * CamClickListener.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drameto.R;

public final class CamViewHolder
  extends RecyclerView.ViewHolder
{
  final CamListAdapter adapter;
  ImageView nodeImage;
  TextView kmUpText;
  TextView kmDownText;
  View speedLineUp;
  View speedLineDown;
  ImageView kmUpColor;
  ImageView kmDownColor;

  
  CamViewHolder(CamListAdapter camListAdapter, View view)
  {
    super(view);
    adapter = camListAdapter;
    kmUpText = ((TextView)view.findViewById(R.id.cam_km_up));
    kmDownText = ((TextView)view.findViewById(R.id.cam_km_down));
    kmUpColor = ((ImageView)view.findViewById(R.id.cam_km_up_color));
    kmDownColor = ((ImageView)view.findViewById(R.id.cam_km_down_color));
    speedLineUp = view.findViewById(R.id.speed_line_up);
    speedLineDown = view.findViewById(R.id.speed_line_down);
    nodeImage = ((ImageView)view.findViewById(R.id.cam_node));
    // The listener gets this holder so it can read the row's position when the tap happens, not
    // when the holder is created.
    view.setOnClickListener(new CamClickListener(this, camListAdapter));
  }
}
