/*
 * Opens an email to the app's contact address, prefilled with a feedback subject and a device
 * report, after logging the click. The subject carries the app name, platform, package and
 * version. The body lists build properties below blank lines.
 */
package com.drameto.taiwanfreewaycamviewer.preference;

import android.content.Context;
import android.os.Build;
import android.preference.Preference;

import com.drameto.analytics.Analytics;
import com.drameto.app.AppUtils;
import com.drameto.morepage.StringRes;
import com.drameto.taiwanfreewaycamviewer.ads.AppConfig;
import com.drameto.util.ShareHelper;

final class EmailClickListener implements Preference.OnPreferenceClickListener {
    final MyPreferenceFragment fragment;

    EmailClickListener(MyPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Analytics.logEvent("Preference", "click", "emailToKNY", 0);
        Context context = fragment.getActivity();

        // env starts with a comma so it can be appended directly. For example, package
        // com.example.app with name 1.2 and code 12 gives ", com.example.app, 1.2, 12".
        String env = ", " + context.getPackageName() + ", " + AppUtils.getVersionName(context) + ", "
                + AppUtils.getVersionCode(context);

        // The subject is prefix + app name + ", Android" + env, e.g. "[建議] AppName, Android,
        // com.example.app, 1.2, 12".
        String subject = "[建議] " + context.getResources().getString(StringRes.app_name)+ ", Android" + env;

        StringBuilder sb = new StringBuilder();
        // Three leading newlines place the report below empty lines at the top of the body; three
        // more close it.
        sb.append("\n\n\n");
        sb.append("PackageName : ").append(context.getPackageName()).append("\n");
        sb.append("Version : ").append(AppUtils.getVersionCode(context)).append("\n");
        sb.append("VersionName : ").append(AppUtils.getVersionName(context)).append("\n");
        sb.append("Build.VERSION.RELEASE : ").append(Build.VERSION.RELEASE).append("\n");
        sb.append("Build.VERSION.INCREMENTAL : ").append(Build.VERSION.INCREMENTAL).append("\n");
        sb.append("Build.VERSION.SDK_INT : ").append(Build.VERSION.SDK_INT).append("\n");
        sb.append("Build.MANUFACTURER : ").append(Build.MANUFACTURER).append("\n");
        sb.append("Build.BRAND : ").append(Build.BRAND).append("\n");
        sb.append("Build.BOARD  : ").append(Build.BOARD).append("\n");
        sb.append("Build.DEVICE  : ").append(Build.DEVICE).append("\n");
        sb.append("Build.HOST  : ").append(Build.HOST).append("\n");
        sb.append("Build.ID  : ").append(Build.ID).append("\n");
        sb.append("Build.MODEL  : ").append(Build.MODEL).append("\n");
        sb.append("Build.PRODUCT : ").append(Build.PRODUCT).append("\n");
        sb.append("Build.DISPLAY : ").append(Build.DISPLAY).append("\n");
        sb.append("Build.FINGERPRINT : ").append(Build.FINGERPRINT).append("\n");
        sb.append("Build.TAGS : ").append(Build.TAGS).append("\n");
        sb.append("Build.TIME : ").append(Build.TIME).append("\n");
        sb.append("Build.USER : ").append(Build.USER).append("\n");

        sb.append("\n\n\n");
        // The recipient is AppConfig.contactEmail; ShareHelper.sendEmail receives the finished
        // subject and body.
        ShareHelper.sendEmail(context, AppConfig.contactEmail, subject, sb.toString());
        return true;
    }
}
