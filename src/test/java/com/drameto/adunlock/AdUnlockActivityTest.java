/*
 * Robolectric tests of the ad-unlock screen. They build the activity, lay out its product list to
 * reach each row, and check the labels, the purchase path when no store connection exists, and the
 * owned state. BillingService's test switch decides whether remove_ads counts as owned.
 */
package com.drameto.adunlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.android.vending.billing.BillingService;
import com.drameto.taiwanfreewaycamviewer.ads.AdPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdUnlockActivityTest {
    @After
    public void tearDown() {
        // Resets the ownership the second test sets, so no test sees another's state, whatever the
        // run order.
        BillingService.setOwnedForTest("remove_ads", false);
    }

    private static View row(AdUnlockActivity activity, int position) {
        RecyclerView list = activity.findViewById(ResourceIds.recyclerview);
        // An exact 720 by 1200 measure and layout makes the list bind its rows. Without it,
        // findViewHolderForAdapterPosition returns null and reading itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String buttonText(View row) {
        ViewGroup button = row.findViewById(ResourceIds.button);
        // The button's label is its second child, index 1.
        return ((TextView) button.getChildAt(1)).getText().toString();
    }

    @Test
    public void theProductsAreListedAndBuyingLeavesTheUserUnpaid() {
        AdUnlockActivity activity = Robolectric.buildActivity(AdUnlockActivity.class).setup().get();
        View first = row(activity, 0);
        assertEquals("解除廣告", ((TextView) first.findViewById(ResourceIds.title)).getText().toString());
        // With no store connection, the price shows the placeholder.
        assertEquals("--", ((TextView) first.findViewById(ResourceIds.price)).getText().toString());
        assertEquals("取得 Buy", buttonText(first));
        assertEquals("訂閱 Subscription", buttonText(row(activity, 1)));
        assertEquals("贊助 Donate", buttonText(row(activity, 2)));

        first.findViewById(ResourceIds.button).performClick();
        // A failed purchase shows its message and leaves the licence unset.
        assertEquals("無法連線到商店，購買失敗", ((TextView) activity.findViewById(ResourceIds.message)).getText().toString());
        assertFalse(new AdPreferences(activity).isLicensed());

        // The show-ad switch cannot be turned off by an unpaid user.
        Switch showAd = activity.findViewById(ResourceIds.switch_show_ad);
        // The check fails if setChecked(false) gets through, because the switch must snap back on
        // for an unpaid user.
        showAd.setChecked(false);
        assertTrue(showAd.isChecked());
    }

    @Test
    public void anOwnedProductIsShownAsOwned() {
        BillingService.setOwnedForTest("remove_ads", true);
        AdUnlockActivity activity = Robolectric.buildActivity(AdUnlockActivity.class).setup().get();
        assertEquals("已取得 Owned", buttonText(row(activity, 0)));
    }
}
