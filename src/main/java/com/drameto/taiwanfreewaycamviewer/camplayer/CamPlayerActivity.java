/*
 * Runs a freeway camera player screen: a road strip and a cam/interchange list on top, and below
 * them a ViewPager with one page per entry of the currently visible list. On first launch the
 * MileageItem intent extra picks the road and item. On restore, the road, item and both lists come
 * back from the saved state. restoreSelection and reloadRoad load every item into the list
 * fragment, apply the saved per-road collapse flag, and give the pager the list's visible items,
 * so a pager page and a list row share one index. pausePlayers and releasePlayers stop playback,
 * frame capture and recording. resumeUpdates refreshes the menu and title and schedules a one-shot
 * timer task. imageCapture switches captureMode so the next frame goes to a screenshot callback.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.drameto.R;
import com.drameto.analytics.Analytics;
import com.drameto.clickcoin.AdLoader;
import com.drameto.taiwanfreewaycamviewer.ads.AdVisibilityChecker;
import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.cameradata.MileageDataLoader;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItemType;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.CamListAdapter;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.CamPlayFragment;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.CamSelectionFragment;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.CamPlayerCallback;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.MileageSelectListener;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.ScrollToPositionRunnable;
import com.drameto.taiwanfreewaycamviewer.camplayer.recording.RecordingSession;
import com.drameto.taiwanfreewaycamviewer.fragment.ItemSelectionListener;
import com.drameto.taiwanfreewaycamviewer.fragment.RoadIconAdapter;
import com.drameto.taiwanfreewaycamviewer.fragment.RoadSelectionFragment;
import com.drameto.taiwanfreewaycamviewer.speed.SpeedCache;
import com.drameto.util.PrefsHelper;
import com.drameto.view.AdActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;

public class CamPlayerActivity extends AdActivity {
    final static String TAG = CamPlayerActivity.class.getSimpleName();
    private Toolbar toolbar;
    CamPagerAdapter pagerAdapter;
    CamPlayFragment camPlayerFragment;
    boolean fullscreen = false;//是否要收起上方roadItems pane
    RoadPoints nowRoadItem;
    MileageItem nowMileageItem = null;
    ArrayList<MileageItem> showList;
    ArrayList<MileageItem> allMileageItems;
    private RoadSelectionFragment roadSelectionFragment;
    CamSelectionFragment camSelectionFragment;
    ViewPager camViewPager;
    FragmentActivity activity;
    private Timer timer;
    private RecordingSession streamPlayer;
    private AdLoader clickCoin;
    MenuItem shareFbItem;
    MenuItem imageShotItem;
    MenuItem recordItem;

    private int counter = 0;
    /**
     * Fixed per instance at a value from 20 to 29, since nextInt(10) returns 0 to 9.
     */
    private int delay = new Random().nextInt(10) + 20;
    private long lastUpdateTime = 0;
    String pendingImageUrl = null;
    /**
     * releasePlayers only tears down capture and recording when this is not NORMAL; imageCapture
     * moves it out of NORMAL.
     */
    int captureMode = PlayerMode.NORMAL;

    /**
     * These listeners hold this activity from construction, but onCreate attaches them to the
     * fragments and pager only after restoreSelection has run.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);
    private MileageSelectListener mileageSelectionListener = new MileageItemSelectListener(this);
    private ItemSelectionListener roadSelectionListener = new RoadSelectListener(this);

    /**
     * Frames the captured image and stamps the road, direction, speed and time on it.
     */
    static Bitmap addWatermark(CamPlayerActivity activity, Bitmap bitmap) {
        // Uses the source's config, so the frame keeps the same pixel format. Example: a 320x240
        // capture gives a 340x300 frame, with the image at (10,30). That leaves a 10 px border at
        // each side and a 30 px band above and below for the text.
        Bitmap.Config config = bitmap.getConfig();
        Bitmap framed = Bitmap.createBitmap(bitmap.getWidth() + 20, bitmap.getHeight() + 60, config);
        Canvas canvas = new Canvas(framed);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(0.0F);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0.0F, 0.0F, framed.getWidth(), framed.getHeight(), paint);
        canvas.drawBitmap(bitmap, 10.0F, 30.0F, paint);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1.0F);
        paint.setColor(Color.WHITE);
        paint.setTextSize(16.0F);
        // The road, direction, km and speed line goes in the top band at baseline y=20, and only
        // for Cam items. Other item types get only the footer.
        if (activity.nowRoadItem != null && activity.nowMileageItem != null
                && activity.nowMileageItem.getType() == MileageItemType.Cam) {
            canvas.drawText(activity.nowRoadItem.code + " " + activity.nowMileageItem.getDirChineseString() + " "
                    + activity.nowMileageItem.getKMString() + " km", 15.0F, 20.0F, paint);
            int speed = activity.nowMileageItem.getSpeed();
            if (speed >= 0) {
                // The speed is right-aligned by placing it 80 px from the right edge. A negative
                // speed is left out.
                canvas.drawText(speed < 0 ? "" : String.valueOf(speed) + " km/h", framed.getWidth() - 80, 20.0F, paint);
            }
        }
        Calendar calendar = Calendar.getInstance();
        Object[] args = new Object[7];
        args[0] = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the +1.
        args[1] = calendar.get(Calendar.MONTH) + 1;
        args[2] = calendar.get(Calendar.DAY_OF_MONTH);
        args[3] = calendar.get(Calendar.HOUR_OF_DAY);
        args[4] = calendar.get(Calendar.MINUTE);
        args[5] = calendar.get(Calendar.SECOND);
        int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        // ZONE_OFFSET plus DST_OFFSET is in milliseconds, so dividing by 3600000 gives whole
        // hours. For example, 28800000 ms gives 8, printed as "+8".
        args[6] = (calendar.get(Calendar.DST_OFFSET) + zoneOffset) / 3600000;
        String timestamp = String.format("%04d-%02d-%02dT%02d:%02d:%02d+%d", args);
        paint.setTextSize(14.0F);
        // The footer baseline is at source height + 50, which is 20 px into the 30 px bottom band.
        canvas.drawText(String.format("ACME高速公路 App   acme.example  %s", timestamp), 15.0F,
                bitmap.getHeight() + 30 + 20, paint);
        // The source bitmap is recycled here, so callers must use only the returned frame
        // afterwards.
        bitmap.recycle();
        return framed;
    }

    /**
     * Linear search that returns the first item whose id equals the given id. Null entries and
     * entries with a null id are skipped. A null list, a null id or no match gives null.
     */
    static MileageItem findItemById(ArrayList<MileageItem> list, String id) {
        if (list != null) {
            for (MileageItem item : list) {
                if (item != null && item.getId() != null && item.getId().equals(id)) {
                    return item;
                }
            }
        }
        return null;
    }

    static void onClickCoinAdClicked(CamPlayerActivity activity, int position) {
        // Refreshes the title for the current item before jumping. The pager moves without
        // animation to the clicked position, which matches the list index.
        activity.updateTitle(activity.nowMileageItem);
        Analytics.sendEvent(TAG, "click", "CLICKCOIN_AD_NATIVE", 0);
        activity.camViewPager.setCurrentItem(position, false);
    }

    static void onMediationAdClicked(CamPlayerActivity activity, int position) {
        activity.updateTitle(activity.nowMileageItem);
        Analytics.sendEvent(TAG, "click", "MEDIATION_AD_NATIVE", 0);
        activity.camViewPager.setCurrentItem(position, false);
    }

    static void onCamListClicked(CamPlayerActivity activity, int position) {
        MileageItem item = activity.nowMileageItem;
        RoadRegistry.findRoute(item.getRoadId());
        // resumeUpdates refreshes the menu and title, saves this item as the road's last camera,
        // and schedules the selection task if no timer is pending.
        activity.resumeUpdates();
        String longTitle = item.getLongTitleString();
        Analytics.sendEvent(TAG, "click", "CamList:" + longTitle, 0);
        activity.camViewPager.setCurrentItem(position, false);
    }

    /**
     * Expands or collapses the interchange list and keeps the clicked item selected.
     */
    static void onInterchangeListToggled(CamPlayerActivity activity, int position) {
        MileageItem item = activity.nowMileageItem;
        RoadPoints road = RoadRegistry.findRoute(item.getRoadId());
        // Example: the visible list is [IC A, cam 1, cam 2, IC B] and IC B at position 3 is
        // clicked. Hiding cams leaves [IC A, IC B], so newPosition becomes 1 and the pager lands
        // on IC B again.
        CamSelectionFragment fragment = activity.camSelectionFragment;
        int newPosition;
        if (fragment.adapter == null) {
            newPosition = -1;
        } else {
            // The list stays invisible while its contents change. ScrollToPositionRunnable runs
            // after the post, once the new layout exists.
            fragment.recyclerView.setVisibility(View.INVISIBLE);
            RecyclerView.ViewHolder holder = fragment.recyclerView.findViewHolderForLayoutPosition(position);
            if (holder != null && holder.itemView != null) {
                // Records the clicked row's left pixel offset in selectedPosition.
                fragment.selectedPosition = holder.itemView.getLeft();
            }
            CamListAdapter adapter = fragment.adapter;
            // The clicked item is read before the flip, so its new index can be found in the
            // rebuilt visible list.
            MileageItem selected = adapter.visibleItems.get(position);
            adapter.camsHidden = !adapter.camsHidden;
            adapter.setCamsHidden(adapter.camsHidden);
            newPosition = adapter.visibleItems.indexOf(selected);
            fragment.items = fragment.adapter.visibleItems;
            fragment.recyclerView.scrollToPosition(newPosition);
            fragment.recyclerView.post(new ScrollToPositionRunnable(fragment, newPosition));
        }
        String longTitle = item.getLongTitleString();
        Analytics.sendEvent(TAG, "click", "InterchangeList:" + longTitle, 0);
        // The pager takes the same visible list as the cam list, so pager pages and list rows keep
        // matching indexes.
        activity.showList = activity.camSelectionFragment.adapter.visibleItems;
        activity.pagerAdapter.items = activity.showList;
        activity.pagerAdapter.notifyDataSetChanged();
        activity.camViewPager.setCurrentItem(newPosition, false);
        boolean collapsed = activity.camSelectionFragment.adapter.camsHidden;
        // The collapse state is stored per road name, under the same key that restoreSelection and
        // reloadRoad read back.
        PrefsHelper.putBoolean(activity.activity, "Camplayer_Collapse_" + road.name, collapsed);
    }

    static void reloadRoad(CamPlayerActivity activity) {
        // Playback stops before the lists are swapped, so no player keeps running for a page that
        // is being replaced.
        activity.pausePlayers();
        activity.camSelectionFragment.setItems(activity.allMileageItems);
        boolean isHidden = PrefsHelper.getBoolean(activity.activity, "Camplayer_Collapse_" + activity.nowRoadItem.name, false);
        activity.camSelectionFragment.setCamsHidden(isHidden);
        activity.showList = activity.camSelectionFragment.adapter.visibleItems;
        // The position returned for the current item is used to select the row and to choose the
        // pager page. A negative value, meaning the item is not visible, falls back to page 0
        // below.
        int position = activity.camSelectionFragment.scrollToItem(activity.nowMileageItem);
        CamSelectionFragment fragment = activity.camSelectionFragment;
        if (fragment.adapter != null) {
            fragment.adapter.setSelectedPosition(position);
        }
        activity.camSelectionFragment.scrollToSelected();
        activity.pagerAdapter.items = activity.showList;
        activity.pagerAdapter.notifyDataSetChanged();
        int page = position < 0 ? 0 : position;
        activity.camViewPager.setCurrentItem(page, false);
        activity.resumeUpdates();
    }

    /**
     * Clears the stored URL and always returns null.
     */
    static String clearPendingImageUrl(CamPlayerActivity activity) {
        activity.pendingImageUrl = null;
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;


        // Below API 16 the window is made fullscreen with the legacy flag.
        if (Build.VERSION.SDK_INT < 16) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.activity_cam_player);

        clickCoin = new AdLoader(this);


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        setTitle("即時影像");

        FragmentManager fm = getSupportFragmentManager();
        roadSelectionFragment = (RoadSelectionFragment) fm.findFragmentById(R.id.road_selection_fragment);
        camSelectionFragment = (CamSelectionFragment) fm.findFragmentById(R.id.cam_selection_fragment);

        roadSelectionFragment.setRoads(RoadRegistry.getRoutes());

        camViewPager = (ViewPager) findViewById(R.id.cam_viewpager);
        // Keeps up to three pages on each side of the current one alive in the ViewPager.
        camViewPager.setOffscreenPageLimit(3);

        pagerAdapter = new CamPagerAdapter(fm);
        camViewPager.setAdapter(pagerAdapter);


        // A fresh launch reads the item from the intent. A recreated activity reads the four
        // values written by onSaveInstanceState.
        if (savedInstanceState == null) {
            Intent intent = getIntent();

            Bundle bundle = intent.getExtras();

            nowMileageItem = (bundle == null) ? null : (MileageItem) bundle
                    .getSerializable("MileageItem");
            if (nowMileageItem != null) {

                nowRoadItem = RoadRegistry.findRoute(nowMileageItem.getRoadId());


                // Both lists are loaded for the same road name. restoreSelection later sets
                // showList to the list fragment's visible items anyway.
                showList = MileageDataLoader.loadRoadItems(activity, nowRoadItem.name);
                allMileageItems = MileageDataLoader.loadRoadItems(this, nowRoadItem.name);

                if (AdVisibilityChecker.shouldShowAds(this)) {
                    loadClickCoinAd();
                }
            } else {
                // Nothing to play without an item.
                finish();
                return;
            }

            // A fresh launch resets this road's collapse flag, so the list starts with cams shown.
            PrefsHelper.putBoolean(activity, "Camplayer_Collapse_" + nowRoadItem.name, false);
        } else {
            nowRoadItem = (RoadPoints) savedInstanceState.getSerializable("nowRoadItem");
            nowMileageItem = (MileageItem) savedInstanceState.getSerializable("nowMileageItem");
            showList = (ArrayList) savedInstanceState.getSerializable("listShow");
            allMileageItems = (ArrayList) savedInstanceState.getSerializable("listAll");

        }


        // When the road is not known, the code falls back to the first registered route and the
        // first entry of showList.
        if (nowRoadItem == null) {
            nowRoadItem = RoadRegistry.getRoute(0);
            nowMileageItem = showList.get(0);
        }

        restoreSelection();

        roadSelectionFragment.itemSelectionListener = roadSelectionListener;

        camViewPager.setOnPageChangeListener(pageChangeListener);

        camSelectionFragment.selectionListener = mileageSelectionListener;
        pagerAdapter.itemListener = new MileageItemClickHandler(this);
        pagerAdapter.doubleTapListener = new CameraToggleClickListener(this);

        initAd("YOUR_AD_UNIT_ID", null);
    }


    /*
    * (non-Javadoc)
    *
    * @see android.app.Activity#onBackPressed()
    */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cam_player, menu);

        shareFbItem = menu.findItem(R.id.share_fb);
        imageShotItem = menu.findItem(R.id.image_shot);

        updateMenuVisibility();

        return super.onCreateOptionsMenu(menu);
    }

    private void updateMenuVisibility() {
        // The share item is always hidden here.
        if (shareFbItem != null)
            shareFbItem.setVisible(false);

        // With no current item, the menu items keep their existing visibility.
        if (nowMileageItem != null) {
            if (nowMileageItem.getType() == MileageItemType.Cam) {
                if (imageShotItem != null)
                    imageShotItem.setVisible(true);

                if (recordItem != null) {
                    // Recording is offered only on API 21 and above.
                    if (Build.VERSION.SDK_INT < 21)
                        recordItem.setVisible(false);
                    else
                        recordItem.setVisible(true);
                }
            } else {
                if (imageShotItem != null)
                    imageShotItem.setVisible(false);

                if (recordItem != null)
                    recordItem.setVisible(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int itemId = item.getItemId();
        // Respond to the action bar's Up/Home button
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.image_shot) {
            Analytics.sendEvent(TAG, "click", "menu_camera_image_shot", 0);
            // Screenshot and share both go through the storage permission request. The boolean
            // says whether the captured image is to be shared.
            PermissionHelper.requestStorage(this, false);
        } else if (itemId == R.id.share_fb) {
            Analytics.sendEvent(TAG, "click", "menu_camera_image_share_to_fb", 0);

            PermissionHelper.requestStorage(this, true);
        } else {
            // Fullscreen, and any other item, also goes to the superclass, and its result is
            // returned.
            if (itemId == R.id.fullscreen) {
                Analytics.sendEvent(TAG, "click", "menu_fullscreen", 0);
                fullscreen = true;
                relayoutScreen();
            }
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    private void releasePlayers() {
        // Nothing happens in NORMAL mode. The mode is reset first, so a second call does no more
        // teardown. camPlayerFragment is set whenever imageCapture leaves NORMAL.
        if (captureMode != PlayerMode.NORMAL) {
            captureMode = PlayerMode.NORMAL;
            camPlayerFragment.setFrameListener(null);
            camPlayerFragment.stopFrameGrab();

            CamPlayFragment playFragment = camPlayerFragment;
            playFragment.playbackListener = null;
            if (playFragment.camView != null) {
                // Puts the fragment's disconnection callback back in place after capture mode.
                playFragment.camView.setOnDisconnectionListener(new CamPlayerCallback(playFragment));
            }

            if (streamPlayer != null) {
                RecordingSession session = streamPlayer;
                // Clearing muxerStarted before the stops marks the session as no longer writing.
                session.muxerStarted = false;
                // The encoder's stop, its release and the muxer are in separate try blocks, so each
                // still runs when one before it throws.
                try {
                    session.codec.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    session.codec.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (session.muxer != null) {
                        session.muxer.stop();
                        session.muxer.release();
                        session.muxer = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Once the path is cleared, the session holds no output file.
                session.path = null;
            }

            // Restarts video playback on the UI thread, since this can be reached from onStop or
            // pausePlayers.
            activity.runOnUiThread(new PlayVideoRunnable(this));
            if (recordItem != null) {
                recordItem.setIcon(R.drawable.ic_action_av_video_record_start);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        SpeedCache.fetchSpeeds(this);
    }


    @Override
    public void onStop() {
        // Leaving the screen ends any capture or recording that is in progress.
        releasePlayers();

        super.onStop();
    }

    final void restoreSelection() {
        RoadSelectionFragment roadFragment = roadSelectionFragment;
        RoadPoints road = nowRoadItem;
        // The road icon is highlighted only when the current road is found in the adapter's list.
        if (roadFragment.adapter != null && road != null) {
            RoadIconAdapter roadAdapter = roadFragment.adapter;
            if (road != null && roadAdapter.roads != null) {
                int roadIndex = roadAdapter.roads.indexOf(road);
                if (roadIndex >= 0 && roadIndex < roadAdapter.roads.size()) {
                    roadAdapter.setSelectedPosition(roadIndex);
                }
            }
        }
        roadSelectionFragment.reselectCurrent();

        // Every item is loaded first. Applying the saved collapse flag then decides which of them
        // are visible.
        camSelectionFragment.setItems(allMileageItems);

        boolean isHidden = PrefsHelper.getBoolean(activity, "Camplayer_Collapse_" + nowRoadItem.name, false);

        camSelectionFragment.setCamsHidden(isHidden);

        showList = camSelectionFragment.adapter.visibleItems;

        camSelectionFragment.selectItem(nowMileageItem);
        camSelectionFragment.scrollToItem(nowMileageItem);

        camSelectionFragment.scrollToSelected();

        pagerAdapter.items = showList;
        pagerAdapter.notifyDataSetChanged();

        MileageItem item = nowMileageItem;
        if (pagerAdapter != null && item != null) {
            // The current page is set only when the item is in the visible list. For example, a
            // cam while cams are collapsed gives -1, so the pager stays where it is.
            int idx = showList.indexOf(item);
            if (idx >= 0 && idx < pagerAdapter.getCount()) {
                camViewPager.setCurrentItem(idx, false);
            }
        }
    }

    /**
     * Changes before/after fullscreen mode.
     */
    final void relayoutScreen() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_ad);

        int cur = camViewPager.getCurrentItem();

        // The cached fragment for the current page gets its loaded flag set to the new fullscreen
        // value.
        f = pagerAdapter.getCachedFragment(cur);
        if (f != null) {

            if (f instanceof CamPlayFragment) {
                ((CamPlayFragment) f).loaded = fullscreen;
            }
        }

        // The stream is paused during the layout change and resumed 500 ms after the commit by
        // ResumePlaybackRunnable.
        if (camPlayerFragment != null) {
            if (camPlayerFragment.camView != null)
                camPlayerFragment.camView.setPause(true);
        }

        // Fullscreen hides the status bar, the toolbar and both selection panels in one fragment
        // transaction. The else branch reverses each step.
        if (fullscreen) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            if (toolbar != null)
                toolbar.setVisibility(View.GONE);

            if (roadSelectionFragment != null)
                ft.hide(roadSelectionFragment);

            if (camSelectionFragment != null) {
                View panelView = camSelectionFragment.getView();
                ft.hide(camSelectionFragment);
            }
        } else {
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            if (toolbar != null)
                toolbar.setVisibility(View.VISIBLE);

            if (roadSelectionFragment != null)
                ft.show(roadSelectionFragment);

            if (camSelectionFragment != null) {
                ft.show(camSelectionFragment);
            }
        }


        ft.commit();

        /*
        * Delay resuming the video stream.
        */
        new Handler().postDelayed(new ResumePlaybackRunnable(this), 500);
    }

    private void updateTitle(MileageItem item) {
        if (item != null) {
            String title = "";
            // Example title for a cam: road code, direction, then "12.3 km". Interchanges and rest
            // areas show their title in place of the direction, ads show only their title, and any
            // other type sets an empty title.
            if (item.getType() == MileageItemType.Cam)
                title = nowRoadItem.code + " " + item.getDirChineseString() + " " + item.getKMString() + " km";
            else if (item.getType() == MileageItemType.Interchange || item.getType() == MileageItemType.RestArea)
                title = nowRoadItem.code + " " + item.getTitle() + " " + item.getKMString() + " km";
            else if (item.getType() == MileageItemType.Ad)
                title = item.getTitle();

            setTitle(title);
        }
    }

    final void loadClickCoinAd() {
        if (nowRoadItem != null && allMileageItems != null) {
            AdLoader loader = clickCoin;
            // The ad placement id is built from the road name, so each road asks for its own
            // placement.
            String placementId = "app-freeway-camplayer-" + nowRoadItem.name;

            loader.listener = new AdUnitsCallback(this);
            loader.loadAd(placementId);
        }
    }

    final void pausePlayers() {
        if (timer != null) {
            // A cancelled Timer cannot schedule again, so the field is set to null. resumeUpdates
            // then builds a new one.
            timer.cancel();
            timer.purge();
            timer = null;
        }

        releasePlayers();

        if (camPlayerFragment != null) {
            CamPlayFragment playFragment = camPlayerFragment;
            // The progress bar and preview image are shown again while the camera thread stops,
            // covering the stopped stream.
            playFragment.progressBar.setVisibility(View.VISIBLE);
            playFragment.previewImage.setVisibility(View.VISIBLE);
            if (playFragment.camView != null) {
                playFragment.camView.stopThread();
            }
        }
    }

    final void resumeUpdates() {
        updateMenuVisibility();

        updateTitle(nowMileageItem);

        if (nowMileageItem != null) {
            // Remembers the last viewed item per road id, stored under a key that includes that
            // road id.
            PrefsHelper.putString(this, "LastCamPlayer_" + nowMileageItem.getRoadId(), nowMileageItem.getId());
        }

        // Schedules SelectItemTimerTask to run once, 500 ms from now. It does so only while no
        // timer exists, so repeated calls before pausePlayers add no second task.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new SelectItemTimerTask(this), 500);
        }

    }


    @Override
    protected final void onResumeFragments() {
        super.onResumeFragments();

        // Runs each time the fragments resume, so every return to the screen repeats the
        // resumeUpdates steps.
        resumeUpdates();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops the timer, capture, recording and the camera thread. onResumeFragments
        // starts them again.
        pausePlayers();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);


        // These keys must match the ones read in onCreate and onRestoreInstanceState.
        outState.putSerializable("nowRoadItem", nowRoadItem);
        outState.putSerializable("nowMileageItem", nowMileageItem);
        outState.putSerializable("listShow", showList);
        outState.putSerializable("listAll", allMileageItems);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Reads again the same four values that onCreate already took from this bundle.
        nowRoadItem = (RoadPoints) savedInstanceState.getSerializable("nowRoadItem");
        nowMileageItem = (MileageItem) savedInstanceState.getSerializable("nowMileageItem");
        showList = (ArrayList) savedInstanceState.getSerializable("listShow");
        allMileageItems = (ArrayList) savedInstanceState.getSerializable("listAll");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.handleRequestResult(this, requestCode, grantResults);
    }


    static void showStorageRationale(StoragePermissionCallback request) {
        // Goes on with the permission request at once, with no rationale shown.
        request.proceed();
    }

    public final void imageCapture(boolean shareToFb) {
        // Without a player fragment, the call does nothing and the mode stays as it was.
        if (camPlayerFragment != null) {
            if (shareToFb) {
                captureMode = PlayerMode.CAPTURE_SHARE;
            } else {
                captureMode = PlayerMode.CAPTURE;
            }

            if (camPlayerFragment != null) {
                // ScreenshotCallback receives the next frame. releasePlayers later detaches it and
                // returns the mode to NORMAL.
                camPlayerFragment.setFrameListener(new ScreenshotCallback(this));
            }

            if (camPlayerFragment.camView != null) {
                camPlayerFragment.camView.setGetFrame(true);
            }
        }
    }

    final void launchExitIntent() {
        // Shown when storage permission is refused. The message says the image cannot be captured.
        Toast.makeText(this, "您拒絕儲存權限，無法抓圖", Toast.LENGTH_LONG).show();
    }
}
