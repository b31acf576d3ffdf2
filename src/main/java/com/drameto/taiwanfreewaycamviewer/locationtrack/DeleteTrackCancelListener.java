/*
 * Handler for the No button of the delete-track dialog: it deletes nothing and only tells the
 * track list adapter to redraw, so a swiped-away row is shown again from the unchanged data.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.content.DialogInterface;

final class DeleteTrackCancelListener implements DialogInterface.OnClickListener {

    final TrackItemRemoveListener owner;

    DeleteTrackCancelListener(TrackItemRemoveListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.activity.trackAdapter.notifyDataSetChanged();
    }
}
