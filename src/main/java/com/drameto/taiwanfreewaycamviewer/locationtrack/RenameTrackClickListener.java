package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.content.DialogInterface;
import android.widget.EditText;

import com.drameto.analytics.Analytics;
import com.drameto.taiwanfreewaycamviewer.locationtrack.storage.TrackStore;

/**
 * Saves the name typed in the rename dialog and retitles the screen.
 */
final class RenameTrackClickListener implements DialogInterface.OnClickListener {

    final LocationTrackShowMapActivity activity;
    final EditText nameInput;

    RenameTrackClickListener(LocationTrackShowMapActivity activity, EditText nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        String newName = nameInput.getText().toString();
        TrackStore store = activity.database;
        long trackId = activity.trackItem.trackId;
        if (store.db != null) {
            // The database and the track item keep the trimmed name, but the title shows the text
            // as typed. With no open database, only the title changes.
            String name = newName.trim();
            // the name is bound as an argument so quotes in it cannot break the statement
            store.db.execSQL((new StringBuilder("update track set ")).append("name").append(" = ?")
                    .append(" where ").append("_id").append(" = ").append(trackId).toString(),
                    new Object[] { name });
            activity.trackItem.name = name;
        }
        activity.setTitle(newName);
        Analytics.trackEvent(LocationTrackShowMapActivity.TAG, "edit_track_name", activity.trackItem.name, 0);
    }
}
