/*
 * Lists the ad-removal products, buys them through BillingService and lets a licensed user switch
 * ads off. onCreate wires the views, the list's selection listener, the switch and the consume
 * button, then calls loadProducts. loadProducts rebuilds every row from PRODUCTS plus the price
 * and ownership that the billing service reports. purchase and the consume button both end in
 * loadProducts, so the rows and the status message are redrawn after each change. The inherited
 * adManager holds the show-ads and pro-version preferences that the switch and purchase write.
 */
package com.drameto.adunlock;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.android.vending.billing.BillingService;
import com.drameto.inappbilling.model.ProductType;
import com.drameto.inappbilling.model.SkuDetails;
import com.drameto.inappbilling.util.ProductInfo;
import com.drameto.taiwanfreewaycamviewer.ads.AdPreferences;
import com.drameto.view.AdActivity;

import java.util.ArrayList;

/**
 * The products that remove the ads, bought through the store's billing service, and the switch
 * that turns ads off for a licensed user.
 */
public class AdUnlockActivity extends AdActivity {
    /** Product id, ProductType, title and description of each product on offer. */
    static final Object[][] PRODUCTS = {
            {"remove_ads", ProductType.BUY, "解除廣告", "永久移除所有廣告"},
            {"remove_ads_yearly", ProductType.SUBSCRIPTION, "解除廣告一年", "一年內移除所有廣告"},
            {"donate", ProductType.DONATE, "贊助開發者", "支持這個 App 繼續更新"},
    };

    /**
     * One BillingService serves the whole screen; loadProducts, purchase and the consume button
     * all query it.
     */
    final BillingService billing = new BillingService();
    SkuAdapter adapter;
    TextView messageView;
    Switch showAdSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_ad_unlock);
        setSupportActionBar((Toolbar) findViewById(ResourceIds.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("解除廣告");

        messageView = (TextView) findViewById(ResourceIds.message);
        adapter = new SkuAdapter(this);
        adapter.skuListener = new SkuSelectListener() {
            @Override
            public void onSkuSelected(SkuDetails skuDetails) {
                purchase(skuDetails);
            }
        };
        RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        showAdSwitch = (Switch) findViewById(ResourceIds.switch_show_ad);
        // Defaults to true, so ads show while the preference has never been written.
        showAdSwitch.setChecked(adManager.getBoolean(AdPreferences.showAdKey, true));
        showAdSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // An unlicensed user cannot turn ads off, and the preference is left untouched.
                // setChecked(true) changes the state back, so this listener runs once more with
                // isChecked true. That second run sets true again, which is no change, so the
                // calls stop.
                if (!adManager.isLicensed()) {
                    button.setChecked(true);
                    messageView.setText("購買後才能關閉廣告");
                } else {
                    adManager.setBoolean(AdPreferences.showAdKey, isChecked);
                }
            }
        });
        findViewById(ResourceIds.button_consume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consumes every listed product id whatever its type, then redraws so that
                // ownership is read again.
                for (Object[] product : PRODUCTS) {
                    billing.consume((String) product[0]);
                }
                loadProducts();
            }
        });
        loadProducts();
    }

    /**
     * Builds one SkuDetails per PRODUCTS entry, in table order, reading columns 0 to 3 by
     * position. The casts throw ClassCastException if a column holds another type, so the table
     * and these indexes must change together.
     */
    void loadProducts() {
        ArrayList<SkuDetails> skus = new ArrayList<>();
        for (Object[] product : PRODUCTS) {
            SkuDetails sku = new SkuDetails();
            sku.sku = (String) product[0];
            // ProductType constants are ints, so the autoboxed Integer in the table unboxes into
            // type.
            sku.type = (Integer) product[1];
            sku.productInfo = new ProductInfo();
            sku.productInfo.title = (String) product[2];
            sku.productInfo.description = (String) product[3];
            String price = billing.getPrice(sku.sku);
            // A product whose price the billing service returns as null shows "--".
            sku.productInfo.price = price == null ? "--" : price;
            sku.owned = billing.isOwned(sku.sku);
            skus.add(sku);
        }
        adapter.setSkus(skus);
        adapter.notifyDataSetChanged();
        // The status comes from adManager.isLicensed, not from the owned flags just read.
        messageView.setText(adManager.isLicensed() ? "已解除廣告" : "尚未購買");
    }

    /**
     * Only RESULT_OK counts as bought; any other result is reported as a failed store connection,
     * whatever its cause.
     */
    void purchase(SkuDetails sku) {
        if (billing.purchase(sku.sku) == BillingService.RESULT_OK) {
            // A donation sets nothing. For example, donate (type 3) skips this, while remove_ads
            // (type 1) sets the pro-version preference.
            if (sku.type != ProductType.DONATE) {
                adManager.setBoolean(AdPreferences.proVersionKey, true);
            }
            loadProducts();
        } else {
            messageView.setText("無法連線到商店，購買失敗");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
