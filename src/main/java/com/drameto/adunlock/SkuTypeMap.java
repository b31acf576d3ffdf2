/*
 * Maps ProductType codes to SkuAdapter switch cases: the entry at code - 1 holds 1 for BUY, 2 for
 * SUBSCRIPTION and 3 for DONATE. Any other entry stays 0 and falls to default.
 */
package com.drameto.adunlock;

import com.drameto.inappbilling.model.ProductType;

final class SkuTypeMap {
    static final int[] ordinalMap = new int[ProductType.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
        // entry at 0.
        try {
            ordinalMap[ProductType.BUY - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[ProductType.SUBSCRIPTION - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[ProductType.DONATE - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
