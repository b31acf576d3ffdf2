/*
 * Preference screen that stores its values in the shared preferences file "KNY", inflates its
 * entries from XML and attaches one click or change listener per known key. Each listener receives
 * this fragment, both for its activity and for adController, which ShowAdChangeListener consults.
 * The view draws on a translucent black background with the list's vertical scrollbar hidden.
 */
package com.drameto.taiwanfreewaycamviewer.preference;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.drameto.app.AppUtils;
import com.drameto.taiwanfreewaycamviewer.ads.AdPreferences;
import com.drameto.color.XmlRes;

/**
 * A simple {@link Fragment} subclass.
 */
public class MyPreferenceFragment extends PreferenceFragment {
    static final String TAG = MyPreferenceFragment.class.getSimpleName();
    /**
     * Built in onCreate from the activity; ShowAdChangeListener calls isLicensed() on it to accept
     * or reject show_ad changes.
     */
    AdPreferences adController;

    public MyPreferenceFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede addPreferencesFromResource: entries inflated afterwards read and write the
        // file named here rather than the default shared preferences.
        getPreferenceManager().setSharedPreferencesName("KNY");
        adController = new AdPreferences(getActivity());
        addPreferencesFromResource(XmlRes.my_preferences);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Listeners are attached again on every resume. Each key is looked up and skipped when absent.
     * The casts require the XML to declare each key as a PreferenceScreen, or as a
     * SwitchPreference for show_ad.
     */
    @Override
    public void onResume() {
        super.onResume();

        PreferenceScreen versionPreference = (PreferenceScreen) findPreference("version");
        // The summary reads e.g. "V1.2    #12" for version name 1.2 and version code 12.
        if (versionPreference != null)
            versionPreference.setSummary("V" + AppUtils.getVersionName(getActivity()) + "    #" + AppUtils.getVersionCode(getActivity()));

        PreferenceScreen preference = (PreferenceScreen) findPreference("about");
        if (preference != null) {
            preference.setOnPreferenceClickListener(new AboutClickListener(this));
        }

        SwitchPreference switchPreference = (SwitchPreference) findPreference("show_ad");

        if (switchPreference != null) {
            switchPreference.setOnPreferenceChangeListener(new ShowAdChangeListener(this));
        }

        PreferenceScreen fbPreference = (PreferenceScreen) findPreference("fb_fans_page");
        if (fbPreference != null) {
            fbPreference.setOnPreferenceClickListener(new FbFansPageClickListener(this));
        }

        PreferenceScreen sharePreference = (PreferenceScreen) findPreference("share");

        if (sharePreference != null) {
            sharePreference.setOnPreferenceClickListener(new ShareClickListener(this));
        }

        PreferenceScreen emailPreference = (PreferenceScreen) findPreference("email");

        if (emailPreference != null) {
            emailPreference.setOnPreferenceClickListener(new EmailClickListener(this));
        }

        PreferenceScreen commentPreference = (PreferenceScreen) findPreference("comment");

        if (commentPreference != null) {
            commentPreference.setOnPreferenceClickListener(new CommentClickListener(this));
        }

        PreferenceScreen clearCachePreference = (PreferenceScreen) findPreference("clear_cache");
        if (clearCachePreference != null) {
            clearCachePreference.setOnPreferenceClickListener(new ClearCacheClickListener(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Alpha 0xCF is 207 of 255, about 81% opaque black.
        view.setBackgroundColor(Color.argb(0xCF, 0x00, 0x00, 0x00));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // android.R.id.list is the ListView id that PreferenceFragment's layout uses; the null
        // check covers layouts without it.
        ListView listView = (ListView) view.findViewById(android.R.id.list);
        if (listView != null) {
            listView.setVerticalScrollBarEnabled(false);
        }

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
