/*
 * Makes the activity recalculate whenever a spinner item is chosen, whatever the position;
 * clearing the selection does nothing.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

import android.view.View;
import android.widget.AdapterView;

final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    final ETCFareEasyActivity activity;

    SpinnerSelectListener(ETCFareEasyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The position and view are not passed on, so the same listener can serve any spinner.
        this.activity.recalculate();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
