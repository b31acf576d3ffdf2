package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

import android.view.View;
import android.widget.AdapterView;

/**
 * Every selection in its spinner triggers the same activity callback, whatever position was
 * chosen.
 */
final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    final ETCFareEasyActivity activity;

    SpinnerSelectListener(ETCFareEasyActivity eTCFareEasyActivity) {
        this.activity = eTCFareEasyActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String tag = ETCFareEasyActivity.TAG;
        this.activity.recalculate();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
