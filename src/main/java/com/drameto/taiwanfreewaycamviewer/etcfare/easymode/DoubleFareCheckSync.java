/*
 * Reacts to a double-fare toggle from a fare table fragment. It logs the choice, then pushes the
 * same checked state to the checkbox in each fragment held in FareTabAdapter's static array, so it
 * needs no adapter instance to reach them.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

import android.widget.CheckBox;

import com.drameto.analytics.Analytics;
import com.drameto.taiwanfreewaycamviewer.etcfare.DoubleFareListener;
import com.drameto.taiwanfreewaycamviewer.etcfare.ViewIds;

// Keeps the double-fare checkbox of every tab in the same state
final class DoubleFareCheckSync implements DoubleFareListener {
    final FareTabAdapter adapter;

    DoubleFareCheckSync(FareTabAdapter fareTabAdapter) {
        this.adapter = fareTabAdapter;
    }

    @Override
    public final void onDoubleFareChanged(boolean checked) {
        // The event value encodes the choice: 2 when checked, 1 when unchecked.
        Analytics.sendEvent(FareTabAdapter.TAG, "click", "setFare", checked ? 2 : 1);
        for (int i = 0; i < FareTabAdapter.fragments.length; i++) {
            // Empty slots and views without the checkbox are skipped rather than failing.
            if (FareTabAdapter.fragments[i] != null) {
                CheckBox checkBox = (CheckBox) FareTabAdapter.fragments[i].rootView.findViewById(ViewIds.double_fare);
                if (checkBox != null) {
                    checkBox.setChecked(checked);
                }
            }
        }
    }
}
