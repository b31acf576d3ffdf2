package com.drameto.taiwanfreewaycamviewer.trafficmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drameto.view.AdActivity;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleMapFragmentTest {
    @Test
    public void theMapIsCentredOnTaiwanWithTraffic() {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        GoogleMapFragment fragment = GoogleMapFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        CameraPosition camera = fragment.map.getCameraPosition();
        assertEquals(23.5, camera.target.latitude, 1e-9);
        assertEquals(121.0, camera.target.longitude, 1e-9);
        assertEquals(7f, camera.zoom, 0f);
        assertTrue(fragment.map.trafficEnabled);
        assertTrue(fragment.map.getUiSettings().mapToolbarEnabled);
    }
}
