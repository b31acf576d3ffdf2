package com.drameto.color;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numbers the code reads from its holder classes name the app's own resources. */
@RunWith(RobolectricTestRunner.class)
public class PinnedResourcesTest {
    @Test
    public void holderNumbersResolveToTheirNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("speed_green", res.getResourceEntryName(ColorResources.speed_green));
        assertEquals(0xFF4CAF50, res.getColor(ColorResources.speed_green));
        assertEquals("toolbar", res.getResourceEntryName(IdRes.toolbar));
        // A blank final, set in the holder's static block.
        assertEquals("adview", res.getResourceEntryName(IdRes.adview));
        assertEquals("ACME高速公路", res.getString(2131296327));
    }
}
