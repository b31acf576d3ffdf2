/*
 * Callback for a double tap on any pager page.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

public interface OnPlayerDoubleTapListener {

    void onPlayerDoubleTap();
}
