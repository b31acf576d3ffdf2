/*
 * Holds one row's widgets, found once by ResourceIds id, plus the SkuDetails and two listeners
 * that SkuAdapter assigns on each bind. The constructor attaches click handlers that read those
 * fields only when a click happens, so they stay valid as the holder is rebound to other rows.
 */
package com.drameto.adunlock;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drameto.inappbilling.model.SkuDetails;

import mehdi.sakout.fancybuttons.FancyButton;

public class SkuViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = SkuViewHolder.class.getSimpleName();
    Context context;
    View itemView;
    TextView titleView;
    TextView priceView;
    TextView descriptionView;
    FancyButton buyButton;
    /**
     * Set on each bind; ButtonClickListener passes it to purchaseListener.
     */
    SkuDetails sku;
    /**
     * Called by ItemClickListener on a row click; null until the first bind.
     */
    ActionCallback buyListener;
    /**
     * Called by ButtonClickListener with sku; null until the first bind.
     */
    SkuListener purchaseListener;

    public SkuViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        // A missing title, price or description view gives null here and only fails when
        // onBindViewHolder sets text.
        titleView = (TextView) itemView.findViewById(ResourceIds.title);
        priceView = (TextView) itemView.findViewById(ResourceIds.price);
        descriptionView = (TextView) itemView.findViewById(ResourceIds.description);
        // The layout must contain a FancyButton with this id; a missing view makes
        // setOnClickListener below throw NullPointerException during construction.
        buyButton = (FancyButton) itemView.findViewById(ResourceIds.button);
        itemView.setOnClickListener(new ItemClickListener(this));
        buyButton.setOnClickListener(new ButtonClickListener(this));
    }
}
