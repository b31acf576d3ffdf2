/*
 * Caches the four text views of a track row, so recycled rows skip repeated lookups.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.widget.TextView;

public final class TrackViewHolder {
    TextView trackIdView;
    TextView trackNameView;
    TextView trackDescriptionView;
    TextView trackTimeView;
}
