/*
 * Holds one purchase's detail as a single public string.
 */
package com.drameto.inappbilling.util;

public class PurchaseInfo {
	public String detail;
}
