package com.drameto.inappbilling.model;

import com.drameto.inappbilling.util.ProductInfo;
import com.drameto.inappbilling.util.PurchaseInfo;

/**
 * A product on offer and whether the user owns it.
 */
public class SkuDetails {
	public String sku;
	/** A ProductType. */
	public int type;
	public ProductInfo productInfo;
	public boolean owned;
	public PurchaseInfo purchaseInfo;
}
