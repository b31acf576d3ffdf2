/*
 * Drives the camera player screen under Robolectric against a local MJPEG test server. start
 * rebuilds the activity from a saved-state bundle, and attachSurface gives the first camera page a
 * bitmap-backed surface. idleUntil alternates sleeping and draining the main looper while the
 * stream threads work in the background. tearDown pauses and stops the player before it closes the
 * server. The tests cover streaming, leaving before a surface exists, screenshots, the watermark,
 * full screen, the item strip, storage permission, merging ads into the item list and reading
 * MJPEG frames.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Instrumentation;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.drameto.clickcoin.model.AdUnit;

import com.drameto.taiwanfreewaycamviewer.R;
import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItemType;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.CamPlayFragment;
import com.drameto.testing.BitmapSurface;
import com.drameto.testing.MjpegServer;
import com.drameto.view.stream.FrameThread;
import com.drameto.view.stream.MjpegInputStream;
import com.drameto.view.stream.MjpegView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The player, started the way it comes back after recreation: from a saved road and item list
 * built here, since the road list and the per-road items are hidden data.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CamPlayerActivityTest {
    /**
     * The connections counter on this server is how the tests see reconnects and restarts.
     */
    private MjpegServer camera;
    /**
     * Null when a test has already paused and stopped the activity itself, so tearDown does not do
     * it a second time.
     */
    private ActivityController<CamPlayerActivity> controller;
    private CamPlayerActivity activity;
    /**
     * The two camera items handed to the player; later checks compare started intents and the
     * current item against them.
     */
    private ArrayList<MileageItem> items;

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop();
        }
        if (camera != null) {
            camera.close();
        }
    }

    /**
     * Polls at most 200 times with 50 ms sleeps, about ten seconds, and drains the main looper
     * after each sleep so results posted from stream threads run. It returns quietly on timeout,
     * so each caller asserts its condition afterwards.
     */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void start(String camUrl) {
        // Gson reads the single-quoted JSON leniently; both cameras use the same URL and differ in
        // direction, meter and index.
        items = new Gson().fromJson("["
                + "{'id':'c1','roadId':'N1','type':'cam','dir':'S','meter':12340,'isi':0,'urlCam':'" + camUrl + "'},"
                + "{'id':'c2','roadId':'N1','type':'cam','dir':'N','meter':18000,'isi':1,'urlCam':'" + camUrl + "'}]",
                new TypeToken<ArrayList<MileageItem>>() {}.getType());
        // The keys must be the ones the player restores: the current road, the current item, the
        // shown list and the full list.
        Bundle state = new Bundle();
        state.putSerializable("nowRoadItem", new RoadPoints("N1", "國1", R.drawable.road_n1, true));
        state.putSerializable("nowMileageItem", items.get(0));
        state.putSerializable("listShow", items);
        state.putSerializable("listAll", items);
        controller = Robolectric.buildActivity(CamPlayerActivity.class).setup(state);
        activity = controller.get();
    }

    /**
     * Gives the first camera page's view a display surface, as the device does once it is shown.
     * The player is paused meanwhile and resumed after, which restarts its stream.
     */
    private BitmapSurface attachSurface() {
        // Pausing first stops any stream started without a surface, so the resume below starts one
        // that draws into this surface.
        controller.pause();
        CamPlayFragment page = (CamPlayFragment) activity.pagerAdapter.getCachedFragment(0);
        BitmapSurface surface = new BitmapSurface();
        MjpegView view = page.camView;
        view.surfaceHolder = surface;
        // A new FrameThread is bound to the test surface in place of the one tied to the view's
        // own holder.
        view.frameThread = new FrameThread(view, surface);
        view.surfaceCreated(surface);
        // Size 320 by 240, whose centre 160,120 is the pixel the streaming test samples.
        view.surfaceChanged(surface, 0, 320, 240);
        controller.resume();
        return surface;
    }

    @Test
    public void theStreamShowsFramesReconnectsAndRestartsAfterAPause() throws Exception {
        camera = new MjpegServer(3);
        start(camera.url());
        BitmapSurface surface = attachSurface();

        // Waits for at least two connections and six frames on the surface, which needs the player
        // to reconnect at least once.
        idleUntil(() -> camera.connections.get() >= 2 && surface.posted.get() >= 6);
        assertTrue("reconnected", camera.connections.get() >= 2);
        assertTrue("frames", surface.posted.get() >= 6);
        int pixel = surface.bitmap.getPixel(160, 120); // the red camera frame, scaled to the view
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60);
        // Once frames arrive, the preview image is hidden behind the live view.
        assertEquals(View.INVISIBLE, activity.camPlayerFragment.previewImage.getVisibility());
        // The title joins the road short name, direction S shown as 南向, and meter 12340 shown as
        // 12.34 km.
        assertEquals("國1 南向 12.34 km", activity.getTitle().toString());

        // Pausing must clear streaming at once, and resuming must open a connection beyond the
        // count saved here.
        controller.pause();
        assertFalse(activity.camPlayerFragment.camView.streaming);
        int connections = camera.connections.get();
        controller.resume();
        idleUntil(() -> camera.connections.get() > connections);
        assertTrue("restarted", activity.camPlayerFragment.camView.streaming);
    }

    /** The UI runs on a thread of its own here, so that a hang in leaving fails at the timeout. */
    @Test(timeout = 15000)
    @LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
    public void leavingBeforeTheSurfaceExistsReturnsAtOnce() throws Exception {
        camera = new MjpegServer(Integer.MAX_VALUE);
        Instrumentation ui = InstrumentationRegistry.getInstrumentation();
        // start runs through the instrumentation because in this looper mode the UI has its own
        // thread.
        ui.runOnMainSync(() -> start(camera.url()));
        // The controller leaves the field so tearDown does not pause and stop the activity again.
        ActivityController<CamPlayerActivity> leaving = controller;
        controller = null;
        idleUntil(() -> camera.connections.get() >= 1);
        // The frame thread is read before leaving so that it can be stopped even when leaving
        // hangs.
        Thread frames = activity.camPlayerFragment.camView.frameThread;
        Thread.sleep(2000); // the frame thread waits for a surface meanwhile
        try {
            // runOnMainSync blocks until pause and stop return; if they wait on the frame thread,
            // the 15 s timeout fails the test.
            ui.runOnMainSync(() -> leaving.pause().stop());
        } finally {
            frames.stop(); // a frame thread still spinning would hold the UI thread for good
        }
        // The activity stands at CREATED only if both pause and stop completed.
        assertEquals(Lifecycle.State.CREATED, activity.getLifecycle().getCurrentState());
    }

    @Test
    public void aScreenshotIsSavedAndSharedFromTheShareScreen() throws Exception {
        camera = new MjpegServer(Integer.MAX_VALUE);
        start(camera.url());
        BitmapSurface surface = attachSurface();
        idleUntil(() -> surface.posted.get() >= 2);
        // With storage granted in advance, the screenshot item goes straight to capture and asks
        // for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        shadowOf(activity).clickMenuItem(R.id.image_shot);
        // A one-element array, so the lambda can store the intent it finds.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The frame thread starts the share screen, then leaves capture mode.
        idleUntil(() -> activity.captureMode == PlayerMode.NORMAL);

        assertEquals(ShareCameraPictureActivity.class.getName(), started[0].getComponent().getClassName());
        assertNotNull(started[0].getStringExtra("uri"));
        // The share screen receives the saved picture's URI and the current camera item.
        assertEquals(items.get(0), started[0].getSerializableExtra("camitem"));
        assertEquals(PlayerMode.NORMAL, activity.captureMode);

        // The share screen is built from the started intent, as the system would launch it.
        ShareCameraPictureActivity share = Robolectric.buildActivity(ShareCameraPictureActivity.class, started[0]).setup().get();
        share.findViewById(R.id.button_share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The share button starts a chooser whose EXTRA_INTENT holds the ACTION_SEND with the PNG
        // stream and a text naming the app.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.parse(started[0].getStringExtra("uri")), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(share.getString(R.string.app_name)));

        share.findViewById(R.id.button_exit).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void theWatermarkFramesThePictureAndCaptionsIt() {
        // No server is started for this URL; the test needs a well-formed address only.
        start("http://127.0.0.1:9/none");
        Bitmap frame = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);

        Bitmap marked = CamPlayerActivity.addWatermark(activity, frame);

        // A 200 by 100 frame grows to 220 by 160, 20 px wider and 60 px taller. The corner at 2,2
        // falls in the black border, and the centre 110,80 is still the blue frame.
        assertEquals(220, marked.getWidth());
        assertEquals(160, marked.getHeight());
        assertEquals(Color.BLACK, marked.getPixel(2, 2));
        assertEquals(Color.BLUE, marked.getPixel(110, 80));
        // The caption is looked for in the top 30 rows and the time in the bottom 30.
        assertTrue("caption line", hasWhite(marked, 0, 30));
        assertTrue("time line", hasWhite(marked, 130, 160));
    }

    /**
     * Scans rows fromY inclusive to toY exclusive across the full width. A pixel counts when both
     * red and blue exceed 200, which the blue frame fails on red.
     */
    private static boolean hasWhite(Bitmap bitmap, int fromY, int toY) {
        for (int y = fromY; y < toY; y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.red(bitmap.getPixel(x, y)) > 200 && Color.blue(bitmap.getPixel(x, y)) > 200) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void fullScreenHidesAndShowsTheToolbarAndStrips() {
        start("http://127.0.0.1:9/none");
        View toolbar = activity.findViewById(R.id.toolbar);

        // The fullscreen item hides the toolbar and the camera strip and sets FLAG_FULLSCREEN. The
        // looper is idled because the fragment hide is committed asynchronously.
        shadowOf(activity).clickMenuItem(R.id.fullscreen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, toolbar.getVisibility());
        assertTrue(activity.camSelectionFragment.isHidden());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // A double tap on the player is the way back out, and it shows the toolbar and strip
        // again.
        activity.pagerAdapter.doubleTapListener.onPlayerDoubleTap();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertFalse(activity.camSelectionFragment.isHidden());
    }

    @Test
    public void theItemStripHidesCamerasButKeepsPlaces() {
        start("http://127.0.0.1:9/none");
        // The cameras, plus an interchange at 15000 m and a rest area at 20000 m, in that order.
        ArrayList<MileageItem> withPlaces = new ArrayList<>(items);
        withPlaces.addAll(new Gson().<ArrayList<MileageItem>>fromJson("["
                + "{'id':'i1','roadId':'N1','type':'interchange','title':'五股','meter':15000},"
                + "{'id':'r1','roadId':'N1','type':'restarea','title':'中壢','meter':20000}]",
                new TypeToken<ArrayList<MileageItem>>() {}.getType()));
        activity.camSelectionFragment.setItems(withPlaces);

        activity.camSelectionFragment.setCamsHidden(true);
        // Hiding cameras leaves the two places in list order, interchange first.
        assertEquals(2, activity.camSelectionFragment.adapter.visibleItems.size());
        assertEquals(MileageItemType.Interchange, activity.camSelectionFragment.adapter.visibleItems.get(0).getType());

        activity.camSelectionFragment.setCamsHidden(false);
        // Showing cameras again restores the whole list, equal element by element.
        assertEquals(withPlaces, activity.camSelectionFragment.adapter.visibleItems);
    }

    @Test
    public void aDeniedStoragePermissionSaysWhy() {
        start("http://127.0.0.1:9/none");
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both storage permissions denied, as the system reports after the request.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        shadowOf(activity).clickMenuItem(R.id.image_shot);
        // Without a grant, the screenshot item asks for storage with request code 0, which the
        // results below reuse.
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Denied for good: the dialog offers the app settings.
        activity.onRequestPermissionsResult(0, storage, denied);
        // With no rationale to show, the player opens a dialog whose message begins with the
        // storage-permission text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("必須取得儲存權限"));

        // Denied once: a toast says the picture cannot be taken.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], true);
        activity.onRequestPermissionsResult(0, storage, denied);
        assertEquals("您拒絕儲存權限，無法抓圖", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStartWithoutAnItemCloses() {
        // With no saved state and no extras there is no item to play, so the activity finishes
        // during create.
        assertTrue(Robolectric.buildActivity(CamPlayerActivity.class).create().get().isFinishing());
    }

    /**
     * Parses ad units and feeds them straight to the player's AdUnitsCallback, as a successful ad
     * request would.
     */
    private void adsArrive(String json) {
        List<AdUnit> units = new Gson().fromJson(json, new TypeToken<List<AdUnit>>() {}.getType());
        new AdUnitsCallback(activity).onSuccess(units);
    }

    @Test
    public void adsJoinTheStripEvenPastItsEndAndTapsDuringAnUpdateAreIgnored() {
        start("http://127.0.0.1:9/none");
        // The first ad takes place 1; the next free slot, 11, lies past the end, so the second goes last.
        adsArrive("[{'type':'ad','title':'廣告','position':1},{'type':'MEDIATION','title':'聯播'}]");
        // Two cameras plus two ads: the first ad sits at index 1, and the mediation ad is appended
        // last at index 3.
        assertEquals(4, activity.allMileageItems.size());
        assertEquals(MileageItemType.Ad, activity.allMileageItems.get(1).getType());
        assertEquals(MileageItemType.MEDIATION_NATIVE_AD, activity.allMileageItems.get(3).getType());
        // Position 50 lies far past the end of four items, so this ad is appended at index 4.
        adsArrive("[{'type':'ad','title':'遠處','position':50}]");
        assertEquals("遠處", activity.allMileageItems.get(4).getTitle());

        RecyclerView strip = activity.camSelectionFragment.recyclerView;
        // Measuring and laying out the strip 2000 px wide creates view holders for the ad rows at
        // positions 1 and 3.
        strip.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 2000, 200);
        View ad = strip.findViewHolderForAdapterPosition(1).itemView;
        View mediation = strip.findViewHolderForAdapterPosition(3).itemView;
        // The taps that follow come after notifyDataSetChanged and before the next layout, and
        // they must leave the current item as the first camera.
        strip.getAdapter().notifyDataSetChanged();
        ad.performClick();
        mediation.performClick();
        assertEquals(items.get(0), activity.nowMileageItem);
    }

    @Test
    public void aFrameWithoutItsLengthIsReadWhenHeaderAndImagePassTheMarkLimit() throws Exception {
        // A 16 by 16 red JPEG is padded with a comment segment and framed by a multipart header
        // with no Content-Length, so the reader must find the image bounds on its own.
        Bitmap red = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream small = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.JPEG, 90, small);
        byte[] jpeg = small.toByteArray();
        // A comment segment pads the picture to 40080 bytes, just within the reader's frame limit.
        int length = 40080 - jpeg.length - 2;
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write("--frame\r\nContent-Type: image/jpeg\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        // The JPEG's first two bytes, its start-of-image marker, come before the inserted segment.
        frame.write(jpeg, 0, 2);
        // 0xFF 0xFE opens a comment segment, and its length follows high byte first; each cast
        // keeps only the low 8 bits.
        frame.write(new byte[] {(byte) 0xFF, (byte) 0xFE, (byte) (length >> 8), (byte) length});
        // Padding is length minus 2 zero bytes, because a segment's length counts its own two
        // length bytes.
        frame.write(new byte[length - 2]);
        frame.write(jpeg, 2, jpeg.length - 2);

        Bitmap read = new MjpegInputStream(new ByteArrayInputStream(frame.toByteArray())).readBitmap();
        // The centre pixel at 8,8 must still decode as red.
        assertTrue(Color.red(read.getPixel(8, 8)) > 200);
    }
}
