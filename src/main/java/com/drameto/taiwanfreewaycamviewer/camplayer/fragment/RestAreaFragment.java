/*
 * Shows one rest area. newInstance stores a MileageItem in the arguments and onCreate reads it
 * back. onCreateView inflates the layout, clears the road, title and kilometre texts, then fills
 * them when the item has a title. Touches on the root view go to the fragment's gestureDetector
 * through RestAreaTouchHandler.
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

public final class RestAreaFragment
  extends BaseFragment
{
  private Activity activity;
  private ImageLoader imageLoader;
  private MileageItem mileageItem = null;
  public View rootView;
  public GestureDetector gestureDetector;
  
  public static RestAreaFragment newInstance(MileageItem mileageItem)
  {
    RestAreaFragment fragment = new RestAreaFragment();
    Bundle args = new Bundle();
    args.putSerializable("MileageItem", mileageItem);
    fragment.setArguments(args);
    return fragment;
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    this.activity = activity;
  }
  
  @Override
  public final void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    // Requires the arguments set by newInstance; otherwise getArguments() returns null.
    this.mileageItem = ((MileageItem)getArguments().getSerializable("MileageItem"));
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.rootView = inflater.inflate(R.layout.fragment_camplay_item_restarea, container, false);
    this.imageLoader = ImageLoader.getInstance();
    View view = this.rootView;
    if (view != null) {
      view.setOnTouchListener(new RestAreaTouchHandler(this));
    }
    // The layout must contain road, title and km views, because they are written to without null
    // checks.
    TextView roadView = (TextView)view.findViewById(R.id.road);
    TextView titleView = (TextView)view.findViewById(R.id.title);
    TextView kmView = (TextView)view.findViewById(R.id.km);
    // Clearing first means an item without a title leaves all three fields empty instead of
    // showing the layout's text.
    titleView.setText("");
    kmView.setText("");
    roadView.setText("");
    if ((this.mileageItem != null) && (this.mileageItem.getTitle() != null)) {
      titleView.setText(this.mileageItem.getTitle());
      kmView.setText(this.mileageItem.getKMString() + " KM");
      // findRoute must return a route for the item's road id, since its name is read directly.
      roadView.setText(RoadRegistry.findRoute(this.mileageItem.getRoadId()).name);
    }
    
    return this.rootView;
  }
}
