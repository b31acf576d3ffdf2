/*
 * Receives the speed list from the API, rebuilds SpeedCache's map from it, then posts a
 * DataUpdatedEvent.
 */
package com.drameto.taiwanfreewaycamviewer.speed;

import com.drameto.taiwanfreeway.apiclient.callback.ResultCallback;
import com.drameto.taiwanfreeway.apiclient.model.SpeedItem;
import com.drameto.taiwanfreewaycamviewer.common.event.DataUpdatedEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

final class SpeedLoadCallback implements ResultCallback {
    @Override
    public final void onResult(List<SpeedItem> list) {
        // Cleared first on both paths so that a later fetchSpeeds can start again.
        SpeedCache.loading = false;
        // A null or empty list keeps the old speeds and posts no event.
        if (list != null && list.size() != 0) {
            SpeedCache.speeds.clear();
            for (SpeedItem si : list) {
                if (si != null) {
                    // Entries without an id or with no speeds are skipped; if an id repeats, the
                    // last entry wins.
                    if (si.id != null && si.speed != null && si.speed.size() != 0) {
                        SpeedCache.speeds.put(si.id, si.speed);
                    }
                }
            }
            EventBus.getDefault().post(new DataUpdatedEvent());
        }
    }

    @Override
    public final void onError() {
        SpeedCache.loading = false;
    }
}
