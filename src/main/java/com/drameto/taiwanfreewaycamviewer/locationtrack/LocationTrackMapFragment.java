package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.drameto.taiwanfreewaycamviewer.locationtrack.model.TrackPointItem;
import com.drameto.view.BaseFragment;

import java.util.List;

/**
 * Map panel that draws a stored track as a line and marks a position.
 */
public class LocationTrackMapFragment
  extends BaseFragment
{
  private static final String TAG12 = LocationTrackMapFragment.class.getSimpleName();
  private Activity activity;
  GoogleMap map;
  Marker marker;
  private View rootView;
  LatLng lastPosition = null;
  
  public final void drawTrack(List<TrackPointItem> paramList)
  {
    PolylineOptions localPolylineOptions = new PolylineOptions();
    localPolylineOptions.color(-16776961);
    localPolylineOptions.width(5.0F);
    for (int i = 0; i < paramList.size(); i++)
    {
      TrackPointItem localTrackPointItem = paramList.get(i);
      LatLng localLatLng = new LatLng(localTrackPointItem.latitude, localTrackPointItem.longitude);
      localPolylineOptions.add(localLatLng);
      // Only the first point moves the camera and adds a marker. Later points update lastPosition,
      // so afterwards it holds the last point, or the first when there is only one.
      if (i == 0) {
        showLocation(localLatLng);
      } else {
        lastPosition = localLatLng;
      }
    }
    // Needs map to be non-null. Unlike showLocation, this method does not check it.
    map.addPolyline(localPolylineOptions);
  }
  
  @Override
  public final void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    activity = paramActivity;
  }
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    rootView = paramLayoutInflater.inflate(Layouts.fragment_location_track_map, null);
    if (rootView != null)
    {
      // The map callback is registered only when the child map fragment is found and its w flag is
      // true. Otherwise map stays null.
      SupportMapFragment localMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(ResourceIds.map);
      if ((localMapFragment != null) && (localMapFragment.isAdded())) {
        localMapFragment.getMapAsync(new MapReadyCallback(this));
      }
    }
    return rootView;
  }
  
  /**
   * Does nothing until map is set. Each call adds a new marker, keeps it in marker and stores the
   * point as lastPosition.
   */
  public final void showLocation(LatLng paramLatLng)
  {
    if (map != null) {
      map.clear();
    }
    if (map != null)
    {
      CameraPosition.Builder localBuilder = new CameraPosition.Builder();
      localBuilder.target(paramLatLng);
      localBuilder.zoom(14.0F);
      CameraPosition localCameraPosition = localBuilder.build();
      map.moveCamera(CameraUpdateFactory.newCameraPosition(localCameraPosition));
      MarkerOptions localMarkerOptions = new MarkerOptions();
      localMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker());
      localMarkerOptions.position(paramLatLng);
      marker = map.addMarker(localMarkerOptions);
      lastPosition = paramLatLng;
    }
  }
}
