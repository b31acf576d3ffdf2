/*
 * Reacts to the double-fare box: it sets the fragment's multiplier, redraws the table from the
 * stored fare data, then tells any double-fare listener the new state.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare;

import android.widget.CheckBox;
import android.widget.CompoundButton;

final class DoubleFareCheckListener implements CompoundButton.OnCheckedChangeListener {
    DoubleFareCheckListener(ETCFareCalcTableFragment fragment, CheckBox checkBox) {
        this.fragment = fragment;
        this.checkBox = checkBox;
    }

    final ETCFareCalcTableFragment fragment;
    final CheckBox checkBox;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
                                       boolean isChecked) {
        fragment.fareMultiplier = checkBox.isChecked() ? 2 : 1;
        // setFareData is reused only to redraw: it stores the same values back, so the multiplier
        // set above is what changes the numbers.
        fragment.setFareData(fragment.fareType, fragment.fareResult, fragment.interchanges);
        if (fragment.doubleFareListener != null) {
            fragment.doubleFareListener.onDoubleFareChanged(isChecked);
        }
    }
}
