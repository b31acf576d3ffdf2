/*
 * Handles a row swiped out of the drag-sort track list. It logs an analytics event, then either
 * asks the user to confirm deleting that track or refuses because that track is the one being
 * recorded. The Yes, No and cancel handlers it builds hold this listener to reach the activity and
 * the adapter.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.app.AlertDialog;

import com.drameto.analytics.Analytics;
import com.drameto.taiwanfreewaycamviewer.locationtrack.model.TrackItem;

final class TrackItemRemoveListener implements com.mobeta.android.dslv.DragSortListView.RemoveListener {

    final LocationTrackActivity activity;

    TrackItemRemoveListener(LocationTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void remove(int which) {
        Analytics.trackEvent(LocationTrackActivity.TAG, "remove", "listview", 0);
        TrackItem item = activity.trackAdapter.getTrackItem(which);
        // Deletion is offered unless a logger exists, is tracking, and its trackId equals this
        // row's.
        if (activity.logger == null || !activity.logger.tracking
                || activity.logger.trackId != item.trackId) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setMessage((new StringBuilder("您確定要刪除這筆資料？\n\n")).append(item.name).toString());
            dialog.setPositiveButton("Yes", new DeleteTrackConfirmListener(this, which));
            dialog.setNegativeButton("No", new DeleteTrackCancelListener(this));
            dialog.setOnCancelListener(new DeleteTrackDismissListener(this));
            dialog.show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("不可刪除正在記錄的資料。");
            builder.setPositiveButton("OK", null);
            builder.show();
            // Redraw so the swiped-away row reappears, since nothing was removed from the list.
            activity.trackAdapter.notifyDataSetChanged();
        }
    }
}
