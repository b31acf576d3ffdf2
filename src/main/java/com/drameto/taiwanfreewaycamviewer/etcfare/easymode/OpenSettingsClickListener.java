/*
 * Handles the positive button by opening the system details screen for this app. It then shows a
 * long toast that tells the user to allow the storage permission under Permissions.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    final ETCFareEasyActivity activity;

    OpenSettingsClickListener(ETCFareEasyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A package URI built from the activity's own package name selects which app's details
        // page opens.
        intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(intent);
        Toast.makeText(this.activity, "請授權「權限」->「儲存」的權限。", 1).show();
    }
}
