/*
 * Robolectric tests of the more page, the page at index 5 of MainActivity's view pager. open
 * builds the activity, creates and shows that page, then waits until its adapter holds the button
 * list. titles reads that list, and tap lays out the grid, clicks the cell with a given title and
 * returns the next activity started. The tests cover the button set with and without the paid
 * flag, where each button leads, how a reused cell looks after showing an ad, and that a
 * re-created view keeps the list built earlier.
 */
package com.drameto.morepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.drameto.adunlock.AdUnlockActivity;
import com.drameto.clickcoin.model.AdUnit;
import com.drameto.morepage.model.ButtonItem;
import com.drameto.taiwanfreewaycamviewer.MainActivity;
import com.drameto.taiwanfreewaycamviewer.ads.AdPreferences;
import com.drameto.taiwanfreewaycamviewer.etcfare.custommode.ETCFareCustomModeActivity;
import com.drameto.taiwanfreewaycamviewer.etcfare.easymode.ETCFareEasyActivity;
import com.drameto.taiwanfreewaycamviewer.locationtrack.LocationTrackActivity;
import com.drameto.testing.FreewayServerRule;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MorePageFragmentTest {
    private MainActivity activity;
    private MorePageFragment page;

    private void open() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(com.drameto.taiwanfreewaycamviewer.R.id.viewPager);
        // instantiateItem returns the fragment for position 5, creating it if the pager has none
        // yet, and setCurrentItem without animation then shows it.
        page = (MorePageFragment) pager.getAdapter().instantiateItem(pager, 5);
        pager.setCurrentItem(5, false);
        // The list is filled asynchronously, so reading it before this wait could find null.
        FreewayServerRule.idleUntil(() -> page.adapter.items != null);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (ButtonItem item : page.adapter.items) {
            titles.add(item.title);
        }
        return titles;
    }

    private Intent tap(String title) {
        // An exact 720 by 1200 layout makes the grid create child views, and only cells laid out
        // within that area can be found and clicked.
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 720, 1200);
        for (int i = 0; i < page.recyclerView.getChildCount(); i++) {
            View cell = page.recyclerView.getChildAt(i);
            // Every cell whose title matches is clicked; with no match, nothing is clicked.
            if (title.equals(((TextView) cell.findViewById(IdRes.title)).getText().toString())) {
                cell.performClick();
            }
        }
        // Robolectric removes the intent it returns, so each tap's result is read once, and the
        // result is null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theGridOffersSixButtonsAndEachDoesItsJob() throws Exception {
        open();
        // The comparison is by position, so the order of the buttons is checked as well as the
        // set.
        assertEquals(Arrays.asList("費用試算", "軌跡記錄", "解除廣告", "聯絡我們", "寶貴評分", "分享朋友"), titles());

        assertEquals(LocationTrackActivity.class.getName(), tap("軌跡記錄").getComponent().getClassName());
        assertEquals(AdUnlockActivity.class.getName(), tap("解除廣告").getComponent().getClassName());

        // Mail and share go through a chooser, so the real intent sits in the chooser's
        // EXTRA_INTENT.
        Intent mail = tap("聯絡我們").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@acme.example", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("[建議] ACME高速公路, Android, "));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("PackageName : com.drameto.taiwanfreewaycamviewer"));

        Intent rate = tap("寶貴評分");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.drameto.taiwanfreewaycamviewer", rate.getDataString());

        Intent share = tap("分享朋友").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("分享一個好用的App：ACME高速公路", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.drameto.taiwanfreewaycamviewer"));

        // 費用試算 asks for the mode first; each answer opens its screen.
        tap("費用試算");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the click's posted work start the activity before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ETCFareEasyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Tapping again opens a fresh dialog, since the first one has already been answered.
        tap("費用試算");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ETCFareCustomModeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aProUserIsNotOfferedTheAdUnlock() throws Exception {
        // Only a test marks the user as paid.
        RuntimeEnvironment.getApplication().getSharedPreferences("KNY", Context.MODE_PRIVATE).edit()
                .putBoolean(AdPreferences.proVersionKey, true).commit();
        // The flag is written before open, so the page already sees it when it builds its list.
        open();
        assertEquals(Arrays.asList("費用試算", "軌跡記錄", "聯絡我們", "寶貴評分", "分享朋友"), titles());
    }

    @Test
    public void aCellReusedForALocalButtonDropsTheAdLook() throws Exception {
        open();
        // An ad unit that brings its own subtitle, text colour and background colour.
        AdUnit ad = new Gson().fromJson("{\"title\":\"廣告\",\"subTitle\":\"限時\",\"textColor\":\"#ff0000\",\"bgColor\":\"#00ff00\"}", AdUnit.class);
        // Position 0 holds the ad and position 1 the first local button.
        page.adapter.items = new ArrayList<>(Arrays.asList(new ButtonItem(ad), page.adapter.items.get(0)));
        ButtonViewHolder holder = (ButtonViewHolder) page.adapter.onCreateViewHolder(page.recyclerView, 0);
        // The title colour before any bind, which a local button must return to.
        int titleColor = holder.title.getCurrentTextColor();

        // Binding the ad and then the local button to one holder mirrors a recycled cell.
        page.adapter.onBindViewHolder(holder, 0);
        page.adapter.onBindViewHolder(holder, 1);
        assertEquals("費用試算", holder.title.getText().toString());
        // The ad's subtitle must be cleared rather than left behind.
        assertEquals("", holder.subtitle.getText().toString());
        assertEquals(titleColor, holder.title.getCurrentTextColor());
        // A null background shows that the ad's colour was removed.
        assertNull(holder.buttonLayout.getBackground());
    }

    @Test
    public void aViewMadeAgainShowsTheButtonsBuiltBefore() throws Exception {
        open();
        List<String> before = titles();
        // commitNow applies detach and then attach at once, and the attach builds the view again.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // The titles after re-attaching match those from before, and the new RecyclerView's
        // adapter shows the same count.
        assertEquals(before, titles());
        assertEquals(before.size(), page.recyclerView.getAdapter().getItemCount());
    }
}
