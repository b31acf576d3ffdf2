/*
 * Empty interface; the map fragment keeps a field of this type.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custom2;

public interface PathMarker {
    
}
