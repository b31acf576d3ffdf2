/*
 * Sends a buy-button click to the holder's purchaseListener with the row's sku, both read at click
 * time; nothing happens until a listener is bound.
 */
package com.drameto.adunlock;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {
    final SkuViewHolder holder;

    ButtonClickListener(SkuViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (holder.purchaseListener != null) {
            holder.purchaseListener.onSkuSelected(holder.sku);
        }
    }
}
