/*
 * Holds the views of one mileage row and fills them: a title split over two text lines, a
 * kilometre label, a node image that changes with selection, and four speed-line segments.
 * bindItem finds the item's neighbours in the adapter's allItems and hands them to bindSpeedLines.
 * bindSpeedLines colours the left segments from the previous item and the right segments from the
 * next one. Subclasses override these steps to change or skip them.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drameto.R;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItemType;

public class BaseItemViewHolder
  extends RecyclerView.ViewHolder
{
  final CamListAdapter adapter;
  public View rootView;
  public TextView titleFirst;
  public TextView titleSecond;
  public TextView kmText;
  public ImageView nodeImage;
  public View speedLineTopLeft;
  public View speedLineTopRight;
  public View speedLineBottomLeft;
  public View speedLineBottomRight;
  
  BaseItemViewHolder(CamListAdapter camListAdapter, View view)
  {
    super(view);
    this.adapter = camListAdapter;
    this.rootView = view;
    this.titleFirst = ((TextView)view.findViewById(R.id.interchange_title1));
    this.titleSecond = ((TextView)view.findViewById(R.id.interchange_title2));
    this.kmText = ((TextView)view.findViewById(R.id.interchange_km));
    this.nodeImage = ((ImageView)view.findViewById(R.id.bg_interchange_node));
    this.speedLineTopLeft = view.findViewById(R.id.speed_line_top_left);
    this.speedLineTopRight = view.findViewById(R.id.speed_line_top_right);
    this.speedLineBottomLeft = view.findViewById(R.id.speed_line_bottom_left);
    this.speedLineBottomRight = view.findViewById(R.id.speed_line_bottom_right);
    // A subclass that calls setOnClickListener again after this constructor replaces this
    // listener, since a view holds only one click listener.
    view.setOnClickListener(new BaseItemClickListener(this, camListAdapter));
  }
  
  public final void setNodeImage(int resource) {
    nodeImage.setImageResource(resource);
  }
  
  public void setTitle(String title) {
    // A null title leaves both text views as they were, so a recycled row keeps its old title.
    if (title != null)
    {
      int length = title.length();
      String txt1 = "";
      String txt2 = "";
      titleFirst.setText("");
      titleSecond.setText("");
      // Titles of up to three characters go whole into the second line and the first line stays
      // empty. An empty string also lands here.
      if (length <= 3)
      {
        titleSecond.setText(title);
      }
      else if (length >= 4)
      {
        // longer titles are split across two lines after the second character
        txt1 = title.substring(0, 2);
        // Example: "ABCDE" becomes "AB", a newline, then "CDE", all in titleFirst, while
        // titleSecond stays empty.
        txt2 = title.substring(2);
        titleFirst.setText(txt1 + "\n" + txt2);
      }
    }
  }
  
  public void setKm(String text) {
    kmText.setText(text);
  }
  
  public void setSelected(boolean selected) {
    if (selected) {
      setNodeImage(R.drawable.bg_interchange_circle_select);
    } else {
      setNodeImage(R.drawable.bg_interchange_circle_unselect);
    }
  }
  
  public void bindItem(MileageItem item) {
    if ((adapter.allItems != null) && (adapter.allItems.size() != 0) && (item != null)) {
      // lastIndexOf matches by equals. If the item is not in allItems it returns -1, so prevItem
      // stays null and nextItem becomes the first element.
      int position = adapter.allItems.lastIndexOf(item);
      MileageItem prevItem = null;
      if (position > 0) {
        prevItem = (MileageItem)adapter.allItems.get(position - 1);
      }
      MileageItem nextItem = null;
      if (position < adapter.allItems.size() - 1) {
        nextItem = (MileageItem)adapter.allItems.get(position + 1);
      }
      bindSpeedLines(prevItem, nextItem);
    }
  }
  
  /**
   * Each side is chosen on its own. With no neighbour, both segments are set to transparent (0).
   * An Interchange or RestArea neighbour paints them opaque white (-1 as ARGB). Any other
   * neighbour passes its speed values to adapter.setSpeedBackground.
   */
  public void bindSpeedLines(MileageItem prevItem, MileageItem nextItem) {

    int topLeftSpeed = -1;
    int bottomLeftSpeed = -1;
    if (prevItem == null) {
      speedLineTopLeft.setBackgroundColor(0);
      speedLineBottomLeft.setBackgroundColor(0);
    } else if ((prevItem.getType() == MileageItemType.Interchange) || (prevItem.getType() == MileageItemType.RestArea)) {
      speedLineTopLeft.setBackgroundColor(-1);
      speedLineBottomLeft.setBackgroundColor(-1);
    } else {
      int[] speedNode = prevItem.getSpeedNode();
      // speedNode[0] drives the bottom segment and speedNode[1] the top one. A null or shorter
      // array leaves both values at -1 when they are passed to the adapter.
      if ((speedNode != null) && (speedNode.length >= 2)) {
        bottomLeftSpeed = speedNode[0];
        topLeftSpeed = speedNode[1];
      }
      adapter.setSpeedBackground(speedLineTopLeft, topLeftSpeed);
      adapter.setSpeedBackground(speedLineBottomLeft, bottomLeftSpeed);
    }
    int topRightSpeed = -1;
    int bottomRightSpeed = -1;
    if (nextItem == null) {
      speedLineTopRight.setBackgroundColor(0);
      speedLineBottomRight.setBackgroundColor(0);
    } else if ((nextItem.getType() == MileageItemType.Interchange) || (nextItem.getType() == MileageItemType.RestArea)) {
      speedLineTopRight.setBackgroundColor(-1);
      speedLineBottomRight.setBackgroundColor(-1);
    } else {
      int[] speedNode = nextItem.getSpeedNode();
      if ((speedNode != null) && (speedNode.length >= 2)) {
        bottomRightSpeed = speedNode[0];
        topRightSpeed = speedNode[1];
      }
      adapter.setSpeedBackground(speedLineTopRight, topRightSpeed);
      adapter.setSpeedBackground(speedLineBottomRight, bottomRightSpeed);
    }
  }
}
