/*
 * Three fare kinds: NONE, METER and PRICE. FareRoute uses them as map keys.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.fare;

public enum FareType {
    NONE,
    METER,
    PRICE
}
