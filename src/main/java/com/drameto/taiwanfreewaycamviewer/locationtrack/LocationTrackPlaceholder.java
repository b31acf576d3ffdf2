/*
 * Empty public final class; it declares no fields, methods or constructors.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

public final class LocationTrackPlaceholder {
}
