/*
 * Called when the user taps the fare table's error-report link.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare;

public interface ReportListener {
    public void onReport();
}
