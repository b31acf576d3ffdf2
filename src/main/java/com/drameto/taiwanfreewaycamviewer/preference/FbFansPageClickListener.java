package com.drameto.taiwanfreewaycamviewer.preference;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import com.drameto.analytics.Analytics;
import com.drameto.app.AppUtils;

/**
 * Opens the fans page, in the Facebook app when it is installed and in a browser otherwise.
 */
final class FbFansPageClickListener implements Preference.OnPreferenceClickListener {
     final MyPreferenceFragment fragment;

    FbFansPageClickListener(MyPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Analytics.logEvent("Preference", "click", "goToFBFansPage", 0);

        String facebookUrl = "https://www.facebook.com/pages/example-page/000000000000000";
        String facebookPageID = "000000000000000";

        if (AppUtils.isPackageInstalled(fragment.getActivity(), "com.facebook.katana")) {
            //Using Katana, the url scheme is used catch and open app in Android.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("fb://page/" + facebookPageID));
            fragment.startActivity(intent);
        } else {
            //Opening the page in a browser if the app is not installed in the Android Phone.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(facebookUrl));
            fragment.startActivity(intent);
        }
        return true;
    }
}
