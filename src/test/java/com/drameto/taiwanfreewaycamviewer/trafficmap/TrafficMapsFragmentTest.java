/*
 * Robolectric tests of the traffic maps page, the fourth pager page in MainActivity. It holds
 * region image fragments and a map fragment, with option buttons switching between them. Native
 * graphics mode makes PNG encoding and decoding real, so the server can hand out small
 * solid-colour images and the test can read back which one a region shows. setUp serves a blue
 * image and a green image, then opens the page. Each test then selects an option, waits for the
 * load, and checks visibility, the centre pixel, the failure text or the map camera. The last test
 * checks that a recreated view keeps one set of child fragments.
 */
package com.drameto.taiwanfreewaycamviewer.trafficmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.drameto.taiwanfreewaycamviewer.MainActivity;
import com.drameto.taiwanfreewaycamviewer.R;
import com.drameto.testing.FreewayServerRule;
import com.google.android.gms.maps.model.CameraPosition;

import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrafficMapsFragmentTest {
    @Rule
    public FreewayServerRule server = new FreewayServerRule();

    private MainActivity activity;
    private TrafficMapsFragment maps;

    /**
     * A solid 40 by 30 PNG; any pixel of the decoded image has the given colour.
     */
    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Before
    public void setUp() throws Exception {
        // Only two images are served, so the region behind option2 gets no image and shows the
        // failure text.
        server.put("trafficimage/n.png", png(Color.BLUE));
        server.put("trafficimage/s.png", png(Color.GREEN));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        maps = (TrafficMapsFragment) pager.getAdapter().instantiateItem(pager, 3);
        // Selecting the page without animation is what loads the first region.
        pager.setCurrentItem(3, false);
    }

    private static int centreColour(PhotoViewerFragment region) {
        Drawable drawable = region.photoView.getDrawable();
        // Draws the shown image into a bitmap of the same 40 by 30 size and samples the middle
        // pixel (20, 15), so scaling or edges do not change the colour.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 40, 30);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(20, 15);
    }

    @Test
    public void eachOptionShowsItsRegionsImage() throws Exception {
        // Selecting the page shows the first region.
        FreewayServerRule.idleUntil(() -> maps.fragments[0].photoView.getDrawable() != null);
        assertTrue(maps.fragments[0].isVisible());
        assertEquals(Color.BLUE, centreColour(maps.fragments[0]));

        // option3 shows fragments[2], the green image, and hides fragments[0].
        maps.rootView.findViewById(R.id.option3).performClick();
        FreewayServerRule.idleUntil(() -> maps.fragments[2].photoView.getDrawable() != null);
        assertTrue(maps.fragments[2].isVisible());
        assertTrue(maps.fragments[0].isHidden());
        assertEquals(Color.GREEN, centreColour(maps.fragments[2]));
        // The progress bar is hidden once the image has loaded, as it is after a failure below.
        assertEquals(View.INVISIBLE, maps.fragments[2].pbLoading.getVisibility());
    }

    @Test
    public void aRegionTheServerCannotGiveShowsTheFailureText() throws Exception {
        maps.rootView.findViewById(R.id.option2).performClick();
        FreewayServerRule.idleUntil(() -> maps.fragments[1].tvMessage.getVisibility() == View.VISIBLE);
        assertEquals("載入失敗", maps.fragments[1].tvMessage.getText().toString());
        assertEquals(View.INVISIBLE, maps.fragments[1].pbLoading.getVisibility());
    }

    @Test
    public void theMapOptionShowsTaiwanWithTraffic() throws Exception {
        maps.rootView.findViewById(R.id.option5).performClick();
        // Waits until the map fragment is shown and its map exists, since either can come later
        // than the click.
        FreewayServerRule.idleUntil(() -> maps.mapFragment.isVisible() && maps.mapFragment.map != null);
        assertTrue(maps.mapFragment.isVisible());
        CameraPosition camera = maps.mapFragment.map.getCameraPosition();
        // The camera starts at 23.5, 121.0 at zoom 7, with the traffic layer and map toolbar on.
        assertEquals(23.5, camera.target.latitude, 1e-9);
        assertEquals(121.0, camera.target.longitude, 1e-9);
        assertEquals(7f, camera.zoom, 0f);
        assertTrue(maps.mapFragment.map.trafficEnabled);
        assertTrue(maps.mapFragment.map.getUiSettings().mapToolbarEnabled);
    }

    @Test
    public void aViewMadeAgainKeepsOneSetOfChildren() {
        // Detaching and attaching the page destroys and recreates its view; the child manager
        // should still hold 5 fragments, not 10.
        activity.getSupportFragmentManager().beginTransaction().detach(maps).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(maps).commitNow();
        assertEquals(5, maps.getChildFragmentManager().getFragments().size());
    }
}
