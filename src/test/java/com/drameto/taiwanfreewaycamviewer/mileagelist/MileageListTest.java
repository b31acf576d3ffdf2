/*
 * Robolectric tests of the mileage list on the first road page of MainActivity. setUp serves a
 * speeds file for N1 and waits until SpeedCache holds it. It then builds four items in code
 * (camera, interchange, camera, rest area) and puts them into the page's list fragment and adapter
 * the same way a loaded road would. After every change the RecyclerView is laid out at a fixed
 * size, so each row has a view holder and helpers can read a row's text and background colours by
 * adapter position. The tests cover row contents and speed colours, opening the player from a
 * camera row, collapsing and expanding at an interchange, toll station rows, and a null item list.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drameto.color.ColorResources;
import com.drameto.color.IdRes;
import com.drameto.taiwanfreewaycamviewer.MainActivity;
import com.drameto.taiwanfreewaycamviewer.R;
import com.drameto.taiwanfreewaycamviewer.camplayer.CamPlayerActivity;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.speed.SpeedCache;
import com.drameto.testing.FreewayServerRule;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A road page fed a list built here, at the point past the hidden per-road data.
 */
@RunWith(RobolectricTestRunner.class)
public class MileageListTest {
    /**
     * Files given to the rule with put are what the app fetches during the test.
     */
    @Rule
    public FreewayServerRule server = new FreewayServerRule();

    private MainActivity activity;
    private MileageListFragment list;
    private ArrayList<MileageItem> items;

    @Before
    public void setUp() throws Exception {
        // N1 has two sections: section 0 reads 92 and 45, section 1 reads 25 and -1, where -1
        // stands for no reading.
        server.put("speeds.json", "[{\"id\":\"N1\",\"speed\":[[92,45],[25,-1]]}]");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Rows are bound only once the speeds are cached, so they show numbers and colours instead
        // of unknown values.
        FreewayServerRule.idleUntil(() -> SpeedCache.getSpeed("N1", 0) != null);

        // Gson accepts the single-quoted JSON here; isi picks the speed section each item uses.
        items = new Gson().fromJson("["
                + "{'id':'c1','roadId':'N1','type':'cam','dir':'S','meter':12340,'isi':0},"
                + "{'id':'i1','roadId':'N1','type':'interchange','title':'五股','meter':15000,'isi':0},"
                + "{'id':'c2','roadId':'N1','type':'cam','dir':'N','meter':18000,'isi':1},"
                + "{'id':'r1','roadId':'N1','type':'restarea','title':'中壢','meter':20000,'isi':1}]",
                new TypeToken<ArrayList<MileageItem>>() {}.getType());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Gets the page fragment at position 0 through the pager's adapter, which hands back the
        // page's fragment.
        RoadMileageFragment page = (RoadMileageFragment) pager.getAdapter().instantiateItem(pager, 0);
        list = page.mileageListFragment;
        // What RoadMileageFragment.loadMileageList does with a loaded road.
        list.mileageItems = items;
        list.mileageAdapter.setItems(items);
        list.mileageAdapter.notifyDataSetChanged();
        layOut();
    }

    private void layOut() {
        // Lets posted work run, then lays out the RecyclerView at 720 by 2000 px so all rows get
        // view holders.
        shadowOf(Looper.getMainLooper()).idle();
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 720, 2000);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so a
        // layOut() is needed after every change to the items.
        return list.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private int color(int position, int id) {
        // The speed strips have ColorDrawable backgrounds; the cast fails for any other
        // background.
        return ((ColorDrawable) row(position).findViewById(id).getBackground()).getColor();
    }

    private int color(int resId) {
        return activity.getResources().getColor(resId);
    }

    @Test
    public void rowsShowTheirItemsWithLiveSpeedColours() {
        assertEquals(4, list.mileageAdapter.getItemCount());
        // Camera c1 sits at meter 12340, shown as 12340 / 1000 with two decimals and KM: "12.34
        // KM".
        assertEquals("12.34 KM", text(0, IdRes.ckl_row_text_left));
        // Section 0's readings are padded with one space on each side; 92 is green (80 or above)
        // and 45 orange (40 to 59).
        assertEquals(" 92 ", text(0, IdRes.ckl_row_speed_left));
        assertEquals(" 45 ", text(0, IdRes.ckl_row_speed_right));
        assertEquals(color(ColorResources.speed_green), color(0, IdRes.ckl_row_speed_color_left));
        assertEquals(color(ColorResources.speed_orange), color(0, IdRes.ckl_row_speed_color_right));

        assertEquals("五股", text(1, IdRes.exchange_row_title));
        assertEquals("15.00", text(1, IdRes.exchange_row_km));
        // The strip below the interchange shows the section after it.
        assertEquals(color(ColorResources.speed_red), color(1, IdRes.ckl_row_speed_color_bottom_left));

        // c2 uses section 1, whose right reading of -1 is shown as " -- " on a gray strip.
        assertEquals(" -- ", text(2, IdRes.ckl_row_speed_right));
        assertEquals(color(ColorResources.speed_gray), color(2, IdRes.ckl_row_speed_color_right));
        assertEquals("中壢", text(3, IdRes.exchange_row_title));
    }

    @Test
    public void tappingACameraRowOpensThePlayerOnThatItem() {
        // Row 2 is camera c2; the player intent carries that item under the "MileageItem" extra,
        // compared with equals.
        row(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CamPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(items.get(2), started.getSerializableExtra("MileageItem"));
    }

    @Test
    public void tappingAnInterchangeCollapsesAndExpandsTheCameraRows() {
        // Tapping the interchange hides both camera rows, leaving 2 items with the interchange at
        // position 0; tapping it there brings all 4 back.
        row(1).performClick();
        layOut();
        assertTrue(list.isCollapsed());
        assertEquals(2, list.mileageAdapter.getItemCount());
        assertEquals("五股", text(0, IdRes.exchange_row_title));

        row(0).performClick();
        layOut();
        assertEquals(4, list.mileageAdapter.getItemCount());
    }

    @Test
    public void aTollStationRowIsShownAndKeptWhenACollapsedListIsLoadedAgain() {
        ArrayList<MileageItem> withToll = new ArrayList<>(items);
        // Inserted at index 1, so the rows run c1, t1, i1, c2, r1; the toll station uses the
        // interchange layout for its title and kilometre.
        withToll.add(1, new Gson().fromJson("{'id':'t1','roadId':'N1','type':'tollstation','title':'泰山','meter':14000,'isi':0}", MileageItem.class));
        list.mileageAdapter.setItems(withToll);
        list.mileageAdapter.notifyDataSetChanged();
        layOut();
        assertEquals("泰山", text(1, IdRes.exchange_row_title));
        assertEquals("14.00", text(1, IdRes.exchange_row_km));

        // Row 2 is now the interchange, so this collapses the list.
        row(2).performClick();
        layOut();
        ArrayList<MileageItem> collapsed = new ArrayList<>(list.mileageAdapter.displayedItems);
        list.mileageAdapter.setItems(withToll);
        // Loading the same items into a collapsed list keeps the collapsed rows, toll station
        // included, instead of expanding them.
        assertEquals(collapsed, list.mileageAdapter.displayedItems);
    }

    @Test
    public void aRoadWithoutItemsExpandsToAnEmptyList() {
        // No notifyDataSetChanged follows, so the row views from setUp stay in place for the
        // clicks below.
        list.mileageAdapter.setItems(null);
        row(1).performClick();
        layOut();
        row(0).performClick();
        // Expanding after a null item list gives an empty list rather than failing.
        assertEquals(0, list.mileageAdapter.getItemCount());
    }
}
