/*
 * Cancel listener for the delete-track dialog: when the dialog is cancelled rather than answered,
 * nothing is deleted and the adapter redraws its unchanged list.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.content.DialogInterface;

final class DeleteTrackDismissListener implements DialogInterface.OnCancelListener {

    final TrackItemRemoveListener owner;

    DeleteTrackDismissListener(TrackItemRemoveListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        owner.activity.trackAdapter.notifyDataSetChanged();
    }
}
