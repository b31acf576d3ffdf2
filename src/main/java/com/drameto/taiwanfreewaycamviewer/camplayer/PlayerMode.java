package com.drameto.taiwanfreewaycamviewer.camplayer;

/**
 * What the player does with the next frame: nothing, save it, or save and share it.
 */
final class PlayerMode {
    static final int NORMAL = 0;
    static final int CAPTURE = 1;
    static final int CAPTURE_SHARE = 2;
}
