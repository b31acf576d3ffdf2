/*
 * Forwards a click on an interchange row to the holder's exchangeHandler with the holder's current
 * position, doing nothing when no handler is set.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist.adapter;

import android.view.View;

final class RowClickListener implements View.OnClickListener {
    final InterchangeRowViewHolder holder;

    RowClickListener(InterchangeRowViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getPosition();
        if (holder.exchangeHandler != null) {
            holder.exchangeHandler.onPositionClick(position);
        }
    }
}
