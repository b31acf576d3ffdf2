/*
 * Turns a click anywhere on a row into the holder's buyListener.onAction call, reading the field
 * at click time and skipping it while it is unset.
 */
package com.drameto.adunlock;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    final SkuViewHolder holder;

    ItemClickListener(SkuViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (holder.buyListener != null) {
            holder.buyListener.onAction();
        }
    }
}
