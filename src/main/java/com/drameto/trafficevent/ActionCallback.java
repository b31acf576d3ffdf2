package com.drameto.trafficevent;

import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/**
 * Shows the position under the centre of the map each time the map comes to rest: that is the
 * position picked for the new event.
 */
final class ActionCallback implements GoogleMap.OnCameraIdleListener {
    final MapReadyCallback callback;

    ActionCallback(MapReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCameraIdle() {
        LatLng target = callback.fragment.map.getCameraPosition().target;
        TextView latlng = (TextView) callback.fragment.contentView.findViewById(R.id.latlng);
        latlng.setText(String.format(Locale.US, "%.6f, %.6f", target.latitude, target.longitude));
    }
}
