/*
 * Empty interface; the interchange listeners read the fragment's field of this type when it is
 * non-null.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custom2;

public interface SelectionListener {
    
}
