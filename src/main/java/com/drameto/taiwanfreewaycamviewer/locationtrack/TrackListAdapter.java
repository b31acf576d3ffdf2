/*
 * Adapter that feeds a ListView one row per stored TrackItem. The list starts null and is filled
 * from outside through the package-private field; until then the count is zero. getView reuses
 * rows through a TrackViewHolder kept in each row's tag and fills in id, name, description and
 * formatted time.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drameto.taiwanfreewaycamviewer.locationtrack.model.TrackItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class TrackListAdapter extends BaseAdapter {
    private Activity           activity  = null;
    /**
     * A null list reads as empty in getCount and getTrackItem.
     */
    ArrayList <TrackItem> tracks    = null;
    private LayoutInflater     inflater  = null;

    @Override
    public final Object getItem(int position) {
        return getTrackItem(position);
    }

    public TrackListAdapter(final Activity activity) {
        this.activity = activity;
        // The inflater is fetched once here and reused for every new row.
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final View getView(final int position, View v, final ViewGroup parent) {
        TrackViewHolder holder;

        // Only a fresh row is inflated and looked up; a recycled row brings its holder in the tag
        // and skips findViewById.
        if (v == null) {
            holder = new TrackViewHolder();
            final LinearLayout layout = (LinearLayout) inflater.inflate(LayoutResources.row_track_list, null);
            holder.trackIdView = (TextView) layout.findViewById(ResourceIds.track_id);
            holder.trackNameView = (TextView) layout.findViewById(ResourceIds.track_name);
            holder.trackDescriptionView = (TextView) layout.findViewById(ResourceIds.track_description);
            holder.trackTimeView = (TextView) layout.findViewById(ResourceIds.track_time);
            layout.setTag(holder);
            v = layout;
        } else
            holder = (TrackViewHolder) v.getTag();

        final TrackItem track = tracks.get(position);
        // Date reads time as milliseconds since the epoch.
        final Date d = new Date(track.time);
        // A new formatter is built for every row; it uses the default locale and time zone, and HH
        // gives a 24-hour clock.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // A trackId of 7, for example, shows as #7.
        holder.trackIdView.setText(String.format("#%d", track.trackId));
        holder.trackNameView.setText(track.name);
        holder.trackDescriptionView.setText(track.description);
        holder.trackTimeView.setText(sdf.format(d));

        return v;
    }

    @Override
    public final boolean isEnabled(final int position) {
        return true;
    }

    @Override
    public final int getViewTypeCount() {
        // Every row uses the same layout, so one view type is enough.
        return 1;
    }

    @Override
    public final int getCount() {
        return tracks == null ? 0 : tracks.size();
    }

    public final TrackItem getTrackItem(final int position) {
        return tracks == null ? null : tracks.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // The id is just the position, so a track's id changes whenever rows before it are added
        // or removed.
        return position;
    }
}
