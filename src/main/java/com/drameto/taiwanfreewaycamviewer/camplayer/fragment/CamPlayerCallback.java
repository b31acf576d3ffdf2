/*
 * Disconnection listener holding its camera fragment; its final playback listener is set to null
 * in the constructor and stays null.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import com.drameto.view.stream.DisconnectionListener;

public final class CamPlayerCallback implements DisconnectionListener {
    public CamPlayerCallback(CamPlayFragment fragment) {
        super();
        this.fragment = fragment;
        this.listener = null;
    }

    final CamPlayFragment fragment;

    final PlaybackListener listener;

}
