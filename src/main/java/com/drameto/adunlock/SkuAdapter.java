/*
 * Binds a list of SkuDetails to RecyclerView rows built from LayoutIds.item_sku. setSkus replaces
 * the list, onCreateViewHolder inflates a row into a SkuViewHolder, and onBindViewHolder fills its
 * text, picks the button label and icon through SkuTypeMap from the product type, then gives the
 * holder fresh listeners that call back into this adapter. Row clicks go from the holder to
 * BuyActionListener. Button clicks go from the holder to SkuSelectForwarder, which passes the
 * SkuDetails on to skuListener. Both read the adapter's fields at event time, so skuListener and
 * actionMarker may be assigned after binding.
 */
package com.drameto.adunlock;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drameto.inappbilling.model.SkuDetails;
import com.drameto.inappbilling.util.ProductInfo;
import com.drameto.inappbilling.util.PurchaseInfo;

import java.util.ArrayList;

public class SkuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = SkuAdapter.class.getSimpleName();
    /**
     * Package-visible so BuyActionListener can read it on each row click; it may stay null.
     */
    ActionMarker actionMarker;
    /**
     * Receives the SkuDetails of a clicked buy button through SkuSelectForwarder; while null,
     * button clicks are ignored.
     */
    SkuSelectListener skuListener;
    private ArrayList<SkuDetails> skus;
    private Context context;

    public SkuAdapter(Context context) {
        this.context = context;
        skus = new ArrayList<>();
    }

    /**
     * Copies data into a new list, so later changes to the caller's list are not seen; null data
     * throws NullPointerException from addAll.
     */
    public final void setSkus(ArrayList<SkuDetails> data) {
        skus = new ArrayList<>();
        skus.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, since RecyclerView attaches
        // the row itself; the holder still receives the adapter's context.
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(LayoutIds.item_sku, parent, false);
        return new SkuViewHolder(context, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) return;
        SkuDetails skuDetails = skus.get(position);
        // A null entry returns before sku and listeners are assigned, so a recycled holder keeps
        // the previous row's values.
        if (skuDetails == null) return;
        SkuViewHolder skuViewHolder = (SkuViewHolder) viewHolder;
        skuViewHolder.sku = skuDetails;
        if (skuDetails != null) {
            ProductInfo info = skuDetails.productInfo;
            // Missing productInfo leaves title, price and description as they were, which on a
            // recycled holder shows the earlier row's text.
            if (info != null) {
                skuViewHolder.titleView.setText(info.title);
                skuViewHolder.priceView.setText(info.price);
                skuViewHolder.descriptionView.setText(info.description);
            }
            // type indexes ordinalMap at type - 1, so it must lie between 1 and the number of
            // ProductType values or this throws ArrayIndexOutOfBoundsException. For example, a
            // type equal to ProductType.SUBSCRIPTION finds 2 and shows the subscription label,
            // while an entry SkuTypeMap never set holds 0 and leaves the button unchanged.
            switch (SkuTypeMap.ordinalMap[skuDetails.type - 1]) {
                case 1:
                    skuViewHolder.buyButton.setText("取得 Buy");
                    skuViewHolder.buyButton.setIconResource("\ud83d\udcb0");
                    break;
                case 2:
                    skuViewHolder.buyButton.setText("訂閱 Subscription");
                    skuViewHolder.buyButton.setIconResource("\ud83d\udcc5");
                    break;
                case 3:
                    skuViewHolder.buyButton.setText("贊助 Donate");
                    skuViewHolder.buyButton.setIconResource("\ud83c\udf81");
                    break;
                default:
                    break;
            }
            // Ownership replaces the label only for cases 1 and 2; an owned donation keeps its
            // donate label.
            if (skuDetails.owned) {
                PurchaseInfo purchase = skuDetails.purchaseInfo;
                // With purchaseInfo present, the detail goes on a second line, so detail "abc"
                // gives "已取得 Owned\nabc"; without it the label is just the owned text.
                String ownedSuffix = purchase == null ? "" : "\n" + purchase.detail;
                switch (SkuTypeMap.ordinalMap[skuDetails.type - 1]) {
                    case 1:
                    case 2:
                        skuViewHolder.buyButton.setText("已取得 Owned" + ownedSuffix);
                        skuViewHolder.buyButton.setIconResource("\u2764");
                        break;
                    default:
                        break;
                }
            }
        }
        // New listeners on every bind point the holder back at this adapter; they carry no row
        // data, since ButtonClickListener reads the holder's sku at click time.
        skuViewHolder.buyListener = new BuyActionListener(this);
        skuViewHolder.purchaseListener = new SkuSelectForwarder(this);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow an item's place in the list rather than the SKU
        // itself.
        return position;
    }

    @Override
    public int getItemCount() {
        // The constructor and setSkus both assign skus, and the null check keeps the count at 0 if
        // it is ever null.
        return skus == null ? 0 : skus.size();
    }
}
