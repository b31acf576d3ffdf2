/*
 * Deletes the HTTP response cache kept under HttpCache in the external cache directory, then
 * confirms with a long toast.
 */
package com.drameto.taiwanfreewaycamviewer.preference;

import android.preference.Preference;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;

final class ClearCacheClickListener implements Preference.OnPreferenceClickListener {
    final MyPreferenceFragment fragment;

    ClearCacheClickListener(MyPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        File httpCacheDirectory;
        // 100 * 1024 * 512 = 52,428,800 bytes; the size only configures the Cache object, while
        // delete() removes everything stored.
        int cacheSize = 100 * 1024 * 512;    // 50M
        httpCacheDirectory = new File(fragment.getActivity().getExternalCacheDir(), "HttpCache");
        Cache cache = new Cache(httpCacheDirectory, cacheSize);
        // An IOException is only printed; the toast below is shown either way.
        try {
            cache.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Toast.makeText(fragment.getActivity(), "清除完成", Toast.LENGTH_LONG).show();
        return true;
    }
}
