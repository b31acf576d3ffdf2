/*
 * Shows recorded tracks on a GoogleMap held by a child SupportMapFragment. getMapAsync is given a
 * MapReadyCallback for this fragment, and map stays null until it is set. drawTrack draws a track
 * as a blue polyline and calls showLocation to clear the map, centre the camera and place a marker
 * on the first point. lastPosition ends as the last point drawn.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.app.Activity;
import android.graphics.Color;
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

public class LocationTrackMapFragment
  extends BaseFragment
{
  private static final String TAG = LocationTrackMapFragment.class.getSimpleName();
  private Activity activity;
  GoogleMap map;
  Marker marker;
  private View rootView;
  /**
   * Null until a location is shown; after that it holds the latest point shown or drawn.
   */
  LatLng lastPosition = null;
  
  public final void drawTrack(List<TrackPointItem> points)
  {
    PolylineOptions polylineOptions = new PolylineOptions();
    polylineOptions.color(Color.BLUE);
    polylineOptions.width(5.0F);
    // For points A, B and C, the camera and marker go to A, lastPosition ends at C and the line
    // runs A-B-C. An empty list adds an empty polyline and moves nothing.
    for (int i = 0; i < points.size(); i++)
    {
      TrackPointItem point = points.get(i);
      LatLng latLng = new LatLng(point.latitude, point.longitude);
      polylineOptions.add(latLng);
      if (i == 0) {
        // showLocation clears the map before the polyline is added, so earlier lines and markers
        // vanish but this one stays.
        showLocation(latLng);
      } else {
        lastPosition = latLng;
      }
    }
    map.addPolyline(polylineOptions);
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    this.activity = activity;
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    rootView = inflater.inflate(Layouts.fragment_location_track_map, null);
    if (rootView != null)
    {
      // The map callback is registered only when the child map fragment is found and added. Otherwise map stays null.
      SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(ResourceIds.map);
      if ((mapFragment != null) && (mapFragment.isAdded())) {
        mapFragment.getMapAsync(new MapReadyCallback(this));
      }
    }
    return rootView;
  }
  
  public final void showLocation(LatLng latLng)
  {
    if (map != null) {
      // clear removes all polylines and markers, so calling this after drawTrack erases the drawn
      // track.
      map.clear();
    }
    // When map is null nothing happens, and lastPosition keeps its old value.
    if (map != null)
    {
      CameraPosition.Builder builder = new CameraPosition.Builder();
      builder.target(latLng);
      builder.zoom(14.0F);
      CameraPosition cameraPosition = builder.build();
      map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
      MarkerOptions markerOptions = new MarkerOptions();
      markerOptions.icon(BitmapDescriptorFactory.defaultMarker());
      markerOptions.position(latLng);
      marker = map.addMarker(markerOptions);
      lastPosition = latLng;
    }
  }
}
