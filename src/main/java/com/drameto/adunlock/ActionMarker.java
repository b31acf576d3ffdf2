/*
 * Empty marker type; SkuAdapter keeps one in actionMarker, which BuyActionListener reads.
 */
package com.drameto.adunlock;

public interface ActionMarker {
}
