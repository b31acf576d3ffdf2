/*
 * Reports a click on one system interchange target to the holder's exchangeListener, together with
 * the clicked view and the row's position.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist.adapter;

import android.view.View;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.SystemInterchangeTargetItem;

final class SicRowClickListener implements View.OnClickListener {
    final MileageItem mileageItem;
    final SystemInterchangeTargetItem sicItem;
    final InterchangeRowViewHolder holder;

    /**
     * The two items are fixed when the listener is made, while the position is read on each click.
     */
    SicRowClickListener(InterchangeRowViewHolder holder, SystemInterchangeTargetItem sicItem, MileageItem mileageItem) {
        this.holder = holder;
        this.sicItem = sicItem;
        this.mileageItem = mileageItem;
    }

    @Override
    public final void onClick(View view) {
        // The null check comes first, so no position lookup happens without a listener.
        if (holder.exchangeListener != null) {
            int position = holder.getPosition();
            holder.exchangeListener.onSicClick(view, mileageItem, sicItem, position);
        }
    }
}
