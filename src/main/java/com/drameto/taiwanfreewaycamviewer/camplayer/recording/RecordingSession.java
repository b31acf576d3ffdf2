/*
 * Holds one recording's output path, its MediaCodec and MediaMuxer, and whether the muxer has been
 * started; bitRate evaluates to 237600.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.recording;

import android.media.MediaCodec;
import android.media.MediaMuxer;

public class RecordingSession {

    public String path;
    public MediaCodec codec;
    public MediaMuxer muxer;
    public boolean muxerStarted;
    private static int bitRate = 2 * 99 * 1200;
    private static final String TAG = RecordingSession.class.getSimpleName();
}
