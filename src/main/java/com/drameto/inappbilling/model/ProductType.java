/*
 * Int constants for product kinds; values() builds a new array on each call, ordered BUY,
 * SUBSCRIPTION, DONATE.
 */
package com.drameto.inappbilling.model;

/**
 * Kinds of product, numbered from 1.
 */
public final class ProductType {
	public static final int BUY = 1;
	public static final int SUBSCRIPTION = 2;
	public static final int DONATE = 3;

	public static int[] values() {
		return new int[] {BUY, SUBSCRIPTION, DONATE};
	}
}
