/*
 * Hosts ETCFareCustomPath_Fragment in the container view under a toolbar with an up arrow, and
 * sets up the ad through AdActivity's initAd. Its menu's remove_all item clears the fragment's
 * interchanges.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custommode;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.drameto.taiwanfreewaycamviewer.etcfare.Layout;
import com.drameto.taiwanfreewaycamviewer.etcfare.StringIds;
import com.drameto.taiwanfreewaycamviewer.etcfare.ViewIds;
import com.drameto.taiwanfreewaycamviewer.etcfare.custom2.ETCFareCustomPath_Fragment;
import com.drameto.view.AdActivity;

/**
 * A route of several interchanges, put together in ETCFareCustomPath_Fragment.
 */
public class ETCFareCustomModeActivity extends AdActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_etc_fare_custom_mode);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("自定多交流道試算");
        // This runs only on a fresh start. After re-creation the fragment manager restores the
        // earlier fragment, and adding it again would place a second one in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.container, new ETCFareCustomPath_Fragment()).commit();
        }
        initAd("YOUR_AD_UNIT_ID", null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(StringIds.etc_fare_custom_path, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow simply finishes this screen. remove_all finds the fragment in the
        // container, which the cast expects to be an ETCFareCustomPath_Fragment, and asks it to
        // drop every interchange.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == ViewIds.remove_all) {
            ((ETCFareCustomPath_Fragment) getSupportFragmentManager().findFragmentById(ViewIds.container)).removeAllInterchanges();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
