/*
 * Shows one interchange. newInstance stores a MileageItem in the fragment arguments and onCreate
 * reads it back. onCreateView inflates the layout and writes the title, the kilometre text and the
 * road name. Touches on the root view go to gestureDetector through InterchangeTouchHandler, which
 * reads that field on each touch.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.drameto.R;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.view.BaseFragment;

public final class InterchangeFragment
  extends BaseFragment
{
  private Activity activity;
  private ImageLoader imageLoader;
  public View rootView;
  private MileageItem mileageItem = null;
  public GestureDetector gestureDetector;
  
  public static InterchangeFragment newInstance(MileageItem mileageItem) {
    InterchangeFragment fragment = new InterchangeFragment();
    Bundle args = new Bundle();
    args.putSerializable("MileageItem", mileageItem);
    fragment.setArguments(args);
    return fragment;
  }
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    this.activity = activity;
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment must be created through newInstance or otherwise given arguments, since
    // getArguments() returns null for a fragment built without them.
    this.mileageItem = ((MileageItem)getArguments().getSerializable("MileageItem"));
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
    this.rootView = inflater.inflate(R.layout.fragment_camplay_item_interchange, viewGroup, false);
    imageLoader = ImageLoader.getInstance();
    View view = this.rootView;
    if (view != null) {
      // The handler reads gestureDetector on each touch, so a detector assigned to the field after
      // this point still takes effect.
      view.setOnTouchListener(new InterchangeTouchHandler(this));
      TextView roadView = (TextView)view.findViewById(R.id.road);
      TextView titleView = (TextView)view.findViewById(R.id.title);
      TextView kmView = (TextView)view.findViewById(R.id.km);
      // With no item or no title, all three text views keep the text from the layout.
      if ((mileageItem != null) && (mileageItem.getTitle() != null))
      {
        if (titleView != null) {
          if ((mileageItem != null) && (mileageItem.getTitle() != null)) {
            titleView.setText(mileageItem.getTitle());
          } else {
            titleView.setText("");
          }
        }
        if (kmView != null)
        {
          if ((mileageItem != null) && (mileageItem.getTitle() != null)) {
            // The kilometre text is getKMString() followed by " KM", for example "12.5 KM" when
            // getKMString() returns "12.5".
            kmView.setText(mileageItem.getKMString() + " KM");
          } else {
            kmView.setText("");
          }
        }
        if (roadView != null)
        {
          // findRoute must return a route for this road id, since its name is read directly.
          roadView.setText(RoadRegistry.findRoute(mileageItem.getRoadId()).name);
        }
      }
    }
    return rootView;
  }
}
