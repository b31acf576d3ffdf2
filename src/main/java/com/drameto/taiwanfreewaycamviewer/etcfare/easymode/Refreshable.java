/*
 * The callback the fare tab adapter invokes when a fare table asks for its data to be refreshed.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

public interface Refreshable {
    void onRefresh();
}
