/*
 * Plain holder of one product's display texts, set field by field.
 */
package com.drameto.inappbilling.util;

public class ProductInfo {
	public String title;
	public String price;
	public String description;
}
