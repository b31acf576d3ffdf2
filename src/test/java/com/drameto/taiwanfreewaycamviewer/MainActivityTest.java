/*
 * Starts the app's main activity under Robolectric and checks that it reaches its paged main
 * screen while the road registry is empty.
 */
package com.drameto.taiwanfreewaycamviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.mileagelist.RoadMileageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void theStartReachesTheMainScreenWithItsPages() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        // The road data is hidden: the registry is empty, not missing.
        assertEquals(0, RoadRegistry.getRoutes().size());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted to the main looper during setup, so the pages and the drawer exist
        // before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The pager must still build all seven pages with no road data.
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals("攝影機", pager.getAdapter().getPageTitle(0));
        // instantiateItem returns the page fragment for position 0, so the test can check that its
        // selection fragment was created.
        RoadMileageFragment page = (RoadMileageFragment) pager.getAdapter().instantiateItem(pager, 0);
        assertNotNull(page.roadSelectionFragment);
        assertNotNull(activity.findViewById(R.id.drawer_left));
    }
}
