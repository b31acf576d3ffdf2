/*
 * Receives the SkuDetails of a selected row from a view holder.
 */
package com.drameto.adunlock;

import com.drameto.inappbilling.model.SkuDetails;

public interface SkuListener {
    void onSkuSelected(SkuDetails skuDetails);
}
