/*
 * Public callback through which SkuAdapter reports the SkuDetails whose button was clicked.
 */
package com.drameto.adunlock;

import com.drameto.inappbilling.model.SkuDetails;

public interface SkuSelectListener {
    void onSkuSelected(SkuDetails skuDetails);
}
