/*
 * The clear button cancels the TagDialog; Dialog.cancel also dismisses it, so any dismiss listener
 * still runs.
 */
package com.drameto.trafficevent.tagdialog;

import android.view.View;

final class ClearButtonListener implements View.OnClickListener {
    final TagDialog dialog;

    ClearButtonListener(TagDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
