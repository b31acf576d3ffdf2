/*
 * Shows the bundled about page in a dialog when the About preference is clicked, and records the
 * click in analytics.
 */
package com.drameto.taiwanfreewaycamviewer.preference;

import android.app.AlertDialog;
import android.preference.Preference;
import android.webkit.WebView;

import com.drameto.analytics.Analytics;

final class AboutClickListener implements Preference.OnPreferenceClickListener {
    final MyPreferenceFragment fragment;

    AboutClickListener(MyPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Analytics.logEvent("Preference", "click", "aboutThisApp", 0);

        WebView webView = new WebView(fragment.getActivity());
        webView.loadUrl("file:///android_asset/about.html");

        new AlertDialog.Builder(fragment.getActivity())
                .setView(webView)
                .setCancelable(true)
                .setPositiveButton("OK", new DismissDialogListener(fragment))
                .show();
        // True marks the click as handled.
        return true;
    }
}
