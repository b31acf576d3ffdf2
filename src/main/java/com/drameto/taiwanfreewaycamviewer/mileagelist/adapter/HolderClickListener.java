/*
 * Bridges a row view's click to its MileageViewHolder's ItemClickListener, passing the holder's
 * position read at click time; with no listener set the click is ignored.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist.adapter;

import android.view.View;

final class HolderClickListener implements View.OnClickListener {
    final MileageViewHolder holder;

    HolderClickListener(MileageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getPosition();
        if (holder.clickListener != null) {
            holder.clickListener.onItemClick(position);
        }
    }
}
