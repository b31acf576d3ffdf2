/*
 * Handles toggling the show_ad switch: logs the new value as 1 or 0 and lets the change stand only
 * when adController reports a license.
 */
package com.drameto.taiwanfreewaycamviewer.preference;

import android.preference.Preference;

import com.drameto.analytics.Analytics;

final class ShowAdChangeListener implements Preference.OnPreferenceChangeListener {
    final MyPreferenceFragment fragment;

    ShowAdChangeListener(MyPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object o) {
        // SwitchPreference delivers its new state as a Boolean, so the cast holds for the show_ad
        // switch.
        boolean isShow = (Boolean) o;

        String tag = MyPreferenceFragment.TAG;
        new StringBuilder("onPreferenceChange() called with: preference = [").append(preference).append("], o = [")
                .append(o).append("]");
        new StringBuilder("showAd() called with: isShow = [").append(isShow).append("]");

        Analytics.logEvent("Preference", "click", "showAd", isShow ? 1 : 0);

        // Returning false makes the Preference keep its old value, so without a license the switch
        // stays where it was.
        return fragment.adController.isLicensed();
    }
}
