/*
 * Shows one recorded track on a map and lets the user rename it or export it as GPX from the
 * toolbar menu. onCreate reads a serialized TrackItem from the intent extras under the key
 * "TrackItem". If the item is missing, onCreate shows a toast and finishes before any other setup;
 * otherwise it titles the screen, opens a TrackStore, sets up the toolbar and passes the item to
 * the map fragment declared in the layout. Export runs through StoragePermissionHelper: the menu
 * requests the permission, and onRequestPermissionsResult hands the outcome back to the helper.
 * launchExitIntent writes the GPX file and reports the result in a dialog.
 */
package com.drameto.taiwanfreewaycamviewer.locationtrack;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.drameto.analytics.Analytics;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.locationtrack.model.TrackItem;
import com.drameto.taiwanfreewaycamviewer.locationtrack.storage.GpxExporter;
import com.drameto.taiwanfreewaycamviewer.locationtrack.storage.TrackStore;
import com.drameto.view.AdActivity;

import java.io.File;

public class LocationTrackShowMapActivity extends AdActivity {
    /**
     * Used as the analytics event category when a GPX export is logged.
     */
    static final String TAG = LocationTrackShowMapActivity.class.getSimpleName();
    private Activity activity;
    private LocationTrackShowMapFragment mapFragment;
    /**
     * Set once in onCreate from the intent; the rename dialog and the GPX export both read it.
     */
    TrackItem                            trackItem;
    /**
     * Stays null when onCreate finishes early for a missing track, which is why onDestroy checks
     * it before closing.
     */
    TrackStore database;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.location_tracker_show_map, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int iId = item.getItemId();
        if (iId == ResourceIds.edit) {
            // The edit field starts with the current name, so the user edits it rather than typing
            // it from scratch.
            final EditText edittext = new EditText(this);
            edittext.setText(trackItem.name);
            edittext.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            final AlertDialog.Builder alert = new AlertDialog.Builder(this);

            alert.setMessage("修改軌跡名稱：");
            alert.setView(edittext);

            alert.setPositiveButton("OK", new RenameTrackClickListener(this, edittext));
            alert.show();
            return true;
        } else if (iId == ResourceIds.export_to_gpx) {
            // Export does not start here; the permission request's outcome arrives later in
            // onRequestPermissionsResult.
            StoragePermissionHelper.requestStoragePermission(this);

            return true;
        } else if (iId == android.R.id.home) {
            finish();
            return true;
        }
        // Any other item id falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoadRegistry.load();
        setContentView(LayoutResources.activity_location_track_show_map);
        activity = this;
        Analytics.trackScreen("行車軌跡紀錄");
        // getExtras can return null, so the ternary guards it; a null bundle and a missing or null
        // "TrackItem" both lead to the same toast-and-finish path.
        final Bundle extras = getIntent().getExtras();
        //取出資料
        trackItem = extras == null ? null : (TrackItem) extras.getSerializable("TrackItem");
        if (trackItem == null) {
            Toast.makeText(this, "無法取得資料", Toast.LENGTH_LONG).show();
            finish();
            // Returning here skips the store, toolbar, map and ad setup, so none of them exist for
            // a screen that is closing.
            return;
        } else {
            setTitle(trackItem.name);
        }

        database = new TrackStore(this);
        final Toolbar toolbar = (Toolbar) findViewById(ResourceIds.toolbar);
        setSupportActionBar(toolbar);

        // This must follow setSupportActionBar, because before that call there is no action bar to
        // configure.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment is declared in the layout set above, so it can be found only after
        // setContentView.
        mapFragment = (LocationTrackShowMapFragment) getSupportFragmentManager().findFragmentById(ResourceIds.fragment_map);
        // drawPath stores the item even when it cannot draw yet, and it returns early while the
        // map is null.
        if (null != mapFragment && mapFragment.isAdded()) {
            mapFragment.drawPath(trackItem);
        }

        // The ad is set up last, so it never starts for a screen that finished early.
        initAd("YOUR_AD_UNIT_ID", null);
    }

    @Override
    protected void onDestroy() {
        if (null != database) {
            database.close();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Nothing extra is saved; on re-creation onCreate reads the track again from the same
        // intent.
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected final void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The superclass runs first, then the helper decides from the request code and grant
        // results what follows.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StoragePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Logs the export, then asks GpxExporter for a file; null means failure and gets a single OK
     * button, while success shows the absolute path with an EMAIL button that passes the file to
     * ShareTrackClickListener and an OK button that only dismisses.
     */
    public final void launchExitIntent() {
        Analytics.trackEvent(TAG, "export_file", "GPX", 0);
        final File file = GpxExporter.exportGpx(this, trackItem);
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        if (file == null) {
            alert.setPositiveButton("OK", null);
            alert.setMessage("匯出失敗");
            alert.show();
        } else {
            alert.setMessage("檔案已經匯出 : " + file.getAbsolutePath());
            alert.setPositiveButton("EMAIL", new ShareTrackClickListener(this, file));
            alert.setNegativeButton("OK", null);
            alert.show();
        }
    }

    final void showStorageDeniedMessage() {
        // A long toast tells the user the storage permission was refused.
        Toast.makeText(this, "您拒絕儲存權限", Toast.LENGTH_LONG).show();
    }

    static void showLocationRationale(final StoragePermissionCallback request) {

        // No rationale is shown; the request goes ahead at once.
        request.proceed();
    }
}
