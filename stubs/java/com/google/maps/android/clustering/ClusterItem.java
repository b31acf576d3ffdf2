// Stand-in for android-maps-utils' clustering (its real builds need the real Google Maps).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
}
