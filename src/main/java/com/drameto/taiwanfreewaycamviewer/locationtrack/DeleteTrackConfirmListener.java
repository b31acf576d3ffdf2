/*
 * Handler for the Yes button of the delete-track dialog: it takes the track at the swiped position
 * out of the adapter's list, then deletes that track's points and its track row from SQLite, and
 * redraws the list. The position and the owning remove listener are fixed when the dialog is
 * built.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.content.DialogInterface;

import com.drameto.taiwanfreewaycamviewer.locationtrack.model.TrackItem;
import com.drameto.taiwanfreewaycamviewer.locationtrack.storage.TrackStore;

final class DeleteTrackConfirmListener implements DialogInterface.OnClickListener {

    final TrackItemRemoveListener owner;
    /**
     * Adapter position captured when the dialog was built; it is range-checked before use.
     */
    final int position;

    DeleteTrackConfirmListener(TrackItemRemoveListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TrackListAdapter trackListAdapter = owner.activity.trackAdapter;
        int index = position;
        TrackItem item = null;
        // A null list or an out-of-range position, such as 5 in a list of 3, leaves item null and
        // nothing is deleted.
        if (trackListAdapter.tracks != null && index >= 0 && index < trackListAdapter.tracks.size()) {
            item = trackListAdapter.tracks.get(index);
            trackListAdapter.tracks.remove(index);
        }

        if (item != null) {
            if (owner.activity.database != null) {
                TrackStore db = owner.activity.database;
                long trackId = item.trackId;
                if (db.db != null) {
                    // Child points keyed by track_id are removed before the parent track row keyed
                    // by _id; both use the same id.
                    db.db.execSQL((new StringBuilder("DELETE FROM trackpoint WHERE ")).append(" track_id= ")
                            .append(trackId).toString());
                    db.db.execSQL((new StringBuilder("DELETE FROM track WHERE ")).append(" _id= ")
                            .append(trackId).toString());
                }
                // This redraw runs even when db.db is null, in which case only the in-memory list
                // changed.
                owner.activity.trackAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
