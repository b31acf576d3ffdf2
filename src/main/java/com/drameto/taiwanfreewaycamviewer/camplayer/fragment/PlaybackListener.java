/*
 * Interface with no methods, referenced by the camera fragment and its callback.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

public interface PlaybackListener {
}
