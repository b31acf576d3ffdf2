// Stand-in for Google Play's in-app billing service (a billing service, not rebuilt here): the
// store cannot be reached, so no price is known, nothing is owned and every purchase fails. Only a
// test's own call may mark a product owned.
package com.android.vending.billing;

import java.util.HashSet;
import java.util.Set;

public final class BillingService {
    public static final int RESULT_OK = 0;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;

    private static final Set<String> owned = new HashSet<>();

    /** For tests only. */
    public static void setOwnedForTest(String sku, boolean isOwned) {
        if (isOwned) {
            owned.add(sku);
        } else {
            owned.remove(sku);
        }
    }

    /** The store's price for the product, or null while the store cannot be reached. */
    public String getPrice(String sku) {
        return null;
    }

    public boolean isOwned(String sku) {
        return owned.contains(sku);
    }

    public int purchase(String sku) {
        return RESULT_BILLING_UNAVAILABLE;
    }

    public int consume(String sku) {
        return owned.remove(sku) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
    }
}
