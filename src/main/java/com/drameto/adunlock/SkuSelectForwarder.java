/*
 * Passes a holder's selection on to the adapter's skuListener. That field is read at each call, so
 * it can be set after binding; null drops the selection.
 */
package com.drameto.adunlock;

import com.drameto.inappbilling.model.SkuDetails;

final class SkuSelectForwarder implements SkuListener {
    final SkuAdapter adapter;

    SkuSelectForwarder(SkuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onSkuSelected(SkuDetails skuDetails) {
        if (adapter.skuListener != null) {
            adapter.skuListener.onSkuSelected(skuDetails);
        }
    }
}
