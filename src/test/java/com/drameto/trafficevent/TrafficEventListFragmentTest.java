/*
 * Checks the traffic event page of the main screen against three events served on loopback: how
 * rows are titled, how text and tag filters narrow them, that a failed refresh keeps the rows and
 * shows a toast, that clearing the cache deletes the cached response, and that the add button
 * opens the map picker. Each test starts from setUp, which writes the events file, builds the
 * activity, brings page 4 of the pager forward and waits for all three rows.
 */
package com.drameto.trafficevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drameto.taiwanfreewaycamviewer.MainActivity;
import com.drameto.taiwanfreewaycamviewer.preference.MyPreferenceFragment;
import com.drameto.testing.FreewayServerRule;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.drameto.trafficevent.tagdialog.TagDialog;

import java.io.File;

import me.kaede.tagview.TagView;
import okhttp3.Cache;
import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrafficEventListFragmentTest {
    @Rule
    public FreewayServerRule server = new FreewayServerRule();

    private MainActivity activity;
    private TrafficEventListFragment list;

    @Before
    public void setUp() throws Exception {
        // Only the first event has a subSection1, so the titles asserted below differ: 國1 五股-林口 南向
        // against 國3 霧峰-中投, each with a trailing space.
        server.put("events.json", "["
                + "{\"category\":\"accident\",\"roadId\":\"N1\",\"roadShortName\":\"國1\",\"section\":\"五股-林口\",\"subSection1\":\"南向\",\"description\":\"追撞事故\",\"createTime\":\"2017-02-24 08:30:00\"},"
                + "{\"category\":\"construction\",\"roadId\":\"N3\",\"roadShortName\":\"國3\",\"section\":\"霧峰-中投\",\"description\":\"道路施工\",\"createTime\":\"2017-02-24 09:10:00\"},"
                + "{\"category\":\"congestion\",\"roadId\":\"N5\",\"roadShortName\":\"國5\",\"section\":\"坪林-頭城\",\"description\":\"車多\",\"createTime\":\"2017-02-24 10:05:00\"}]");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(com.drameto.taiwanfreewaycamviewer.R.id.viewPager);
        // What the adapter gives for page 4 is cast to the list fragment, so the test can reach
        // its fields; setCurrentItem then shows that page.
        list = (TrafficEventListFragment) pager.getAdapter().instantiateItem(pager, 4);
        pager.setCurrentItem(4, false);
        // The events load asynchronously, so the looper runs until the adapter holds all three;
        // after ten seconds it gives up silently, and the assertions then fail.
        FreewayServerRule.idleUntil(() -> list.eventAdapter.getItemCount() == 3);
    }

    /**
     * A RecyclerView binds view holders only after layout, so the list is measured and laid out at
     * 720 by 2000 pixels first; a position with no laid-out row gives a null holder and a
     * NullPointerException.
     */
    private View row(int position) {
        list.eventListView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.eventListView.layout(0, 0, 720, 2000);
        return list.eventListView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void tapChip(TagView bar, int position) {
        bar.getChildAt(position).performClick();
    }

    @Test
    public void servedEventsAreListed() {
        assertEquals(3, list.eventAdapter.getItemCount());
        View first = row(0);
        assertEquals("國1 五股-林口 南向 ", text(first, R.id.title));
        // Only month-day and hour:minute are shown, so 2017-02-24 08:30:00 becomes 02-24 08:30.
        assertEquals("02-24 08:30", text(first, R.id.time));
        assertEquals("追撞事故", text(first, R.id.expandable_text));
    }

    @Test
    public void textAndTagFiltersNarrowTheList() {
        // The count is read with no looper idle, so setting the text must filter at once; 國3
        // matches only the second event.
        list.filterEditText.setText("國3");
        assertEquals(1, list.eventAdapter.getItemCount());
        assertEquals("國3 霧峰-中投 ", text(row(0), R.id.title));
        list.filterEditText.setText("");
        assertEquals(3, list.eventAdapter.getItemCount());

        // "  +  " opens the tag dialog; pick 事故 and close it with OK.
        tapChip(list.tagView, list.tagView.getChildCount() - 1);
        TagDialog dialog = (TagDialog) ShadowDialog.getLatestDialog();
        TagView events = dialog.findViewById(R.id.tagview_event);
        for (int i = 0; i < events.getChildCount(); i++) {
            if ("事故".equals(((TextView) events.getChildAt(i)).getText().toString())) {
                tapChip(events, i);
            }
        }
        dialog.findViewById(R.id.button_ok).performClick();
        // Runs any work posted by the OK button before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.eventAdapter.getItemCount());
        assertEquals("事故", list.tagView.getTags().get(0).text);

        // Tapping the chosen tag in the bar removes it and widens the list again.
        tapChip(list.tagView, 0);
        assertEquals(3, list.eventAdapter.getItemCount());
        assertEquals(1, list.tagView.getTags().size());
    }

    @Test
    public void withTheServerDownTheRowsStayAndAToastSaysSo() throws Exception {
        server.stop();
        // The refresh is called on a new listener instead of by a swipe, after the server has been
        // stopped, so the request fails.
        new RefreshListener(list).onRefresh();
        FreewayServerRule.idleUntil(() -> "載入失敗 !".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("載入失敗 !", ShadowToast.getTextOfLatestToast());
        assertEquals(3, list.eventAdapter.getItemCount());
    }

    @Test
    public void clearCacheInTheDrawerRemovesTheCachedEvents() {
        // The file name is OkHttp's Cache.key of the URL plus .1, the entry that holds a response
        // body, so its presence shows that setUp's load was stored in the external cache folder.
        File cached = new File(activity.getExternalCacheDir(), "HttpCache/"
                + Cache.key(HttpUrl.get("http://api-cdn.example/api/trafficevents")) + ".1");
        assertTrue(cached.exists());
        MyPreferenceFragment settings = (MyPreferenceFragment) activity.getFragmentManager()
                .findFragmentById(com.drameto.taiwanfreewaycamviewer.R.id.drawer_left);
        Preference clearCache = settings.findPreference("clear_cache");
        // The click listener is called directly, so the drawer never has to be opened.
        clearCache.getOnPreferenceClickListener().onPreferenceClick(clearCache);
        assertFalse(cached.exists());
    }

    @Test
    public void theButtonOpensTheNewEventMapPicker() throws Exception {
        list.fab.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrafficEventNewActivity.class.getName(), started.getComponent().getClassName());

        TrafficEventNewActivity picker = Robolectric.buildActivity(TrafficEventNewActivity.class, started).setup().get();
        TrafficEventNewFragment fragment = (TrafficEventNewFragment) picker.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_traffic_event_new);
        // The map arrives asynchronously, so the looper runs until the fragment holds it.
        FreewayServerRule.idleUntil(() -> fragment.map != null);
        CameraPosition camera = fragment.map.getCameraPosition();
        assertEquals(23.5, camera.target.latitude, 1e-9);
        assertEquals(121.0, camera.target.longitude, 1e-9);
        assertEquals(7f, camera.zoom, 0f);

        fragment.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(25.04, 121.56)));
        // The label shows six decimals, so 25.04 becomes 25.040000.
        assertEquals("25.040000, 121.560000", text(fragment.contentView, R.id.latlng));
    }
}
