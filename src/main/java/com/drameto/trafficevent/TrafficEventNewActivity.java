/*
 * Shows the new-event layout inside an ad-hosting activity with an up arrow in the action bar.
 * Pressing the arrow finishes the activity, and every other menu item goes to the parent class.
 */
package com.drameto.trafficevent;

import android.os.Bundle;
import android.view.MenuItem;

import com.drameto.view.AdActivity;

/**
 * Hosts the new-event map picker.
 */
public class TrafficEventNewActivity extends AdActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_event_new);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
