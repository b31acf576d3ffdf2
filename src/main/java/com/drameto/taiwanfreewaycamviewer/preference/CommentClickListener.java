/*
 * Logs the click and opens the app's store page through an ACTION_VIEW intent, so whichever
 * installed app handles that URL shows it.
 */
package com.drameto.taiwanfreewaycamviewer.preference;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import com.drameto.analytics.Analytics;
import com.drameto.app.AppUtils;

final class CommentClickListener implements Preference.OnPreferenceClickListener {
    final MyPreferenceFragment fragment;

    CommentClickListener(MyPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Analytics.logEvent("Preference", "click", "commentThisApp", 0);

        // The URL comes from AppUtils.getStoreUrl with false, unlike the share message, which
        // passes true.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.getStoreUrl(fragment.getActivity(),
                false))));
        return true;
    }
}
