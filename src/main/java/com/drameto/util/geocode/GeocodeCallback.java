/*
 * Interface with no methods, used as the type of GeocodeClient's listener field.
 */
package com.drameto.util.geocode;

public interface GeocodeCallback {
}
