/*
 * Notified with the new checked state when the double-fare box changes.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare;

public interface DoubleFareListener {
    public void onDoubleFareChanged(boolean state);
}
