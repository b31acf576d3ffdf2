/*
 * Logs the click and hands ShareHelper.shareText a subject and message that name the app and give
 * its store URL.
 */
package com.drameto.taiwanfreewaycamviewer.preference;

import android.preference.Preference;

import com.drameto.analytics.Analytics;
import com.drameto.app.AppUtils;
import com.drameto.morepage.StringRes;
import com.drameto.util.ShareHelper;

final class ShareClickListener implements Preference.OnPreferenceClickListener {
    final MyPreferenceFragment fragment;

    ShareClickListener(MyPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Analytics.logEvent("Preference", "click", "shareThisApp", 0);

        String appName = fragment.getString(StringRes.app_name);

        String subject = "分享一個好用的App：" + appName;
        // The message puts the app name and the store link, fetched with true, on their own lines
        // separated by blank lines.
        String message = "Hi, 我要跟您分享一個非常好用的App：" +
                "\n\n " + appName + "  \n\n 您可以到這邊下載 :\n" + AppUtils.getStoreUrl(fragment.getActivity(), true);
        ShareHelper.shareText(fragment.getActivity(), subject, message);
        return true;
    }
}
