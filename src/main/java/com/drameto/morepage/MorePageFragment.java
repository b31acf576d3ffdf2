/*
 * Shows the app's more page: a three-column grid of action buttons followed by ad buttons loaded
 * remotely, plus a banner ad. Building needs both a populateButtons call and the grid's first
 * layout, and whichever comes last does the work. layoutReady and building are shared with
 * FragmentLayoutListener for that handoff, and built turns later calls into no-ops.
 * populateButtons fills the local list, starts the button ad load that AdUnitsLoadCallback appends
 * to, and starts the banner load. Taps on buttons go to ButtonItemClickHandler.
 */
package com.drameto.morepage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.drameto.clickcoin.AdLoader;
import com.drameto.clickcoin.ads.AdLoadCallback;
import com.drameto.clickcoin.ads.AdView;
import com.drameto.morepage.model.ButtonItem;
import com.drameto.taiwanfreewaycamviewer.ads.AdPreferences;
import com.drameto.view.AdActivity;

import java.util.ArrayList;

public final class MorePageFragment extends Fragment {
    private static final String TAG = MorePageFragment.class.getSimpleName();

    RecyclerView recyclerView;
    ButtonAdapter adapter;

    private View rootView;
    boolean layoutReady = false;
    boolean building = false;
    private boolean built = false;
    /**
     * Created once per fragment and added again in each onCreateView; it removes itself after the
     * layout it sees first.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    ArrayList<ButtonItem> buttonItems;

    AdActivity activity;

    public MorePageFragment() {
        layoutReady = false;
        layoutListener = new FragmentLayoutListener(this);
    }

    public static MorePageFragment newInstance() {
        return new MorePageFragment();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The hosting activity must be an AdActivity, or this cast throws ClassCastException.
        activity = (AdActivity) getActivity();
        rootView = inflater.inflate(LayoutRes.fragment_main, container, false);

        this.recyclerView = (RecyclerView) rootView.findViewById(IdRes.recycler_view);

        if (this.recyclerView != null) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            this.recyclerView.setHasFixedSize(false);
            this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        }

        this.adapter = new ButtonAdapter();
        // A view made again for this fragment shows the buttons it has built already.
        this.adapter.items = buttonItems;
        this.recyclerView.setAdapter(adapter);

        ViewTreeObserver vto = this.recyclerView.getViewTreeObserver();
        // An observer that is no longer alive cannot take listeners. In that case layoutReady
        // stays false and populateButtons keeps putting off the build.
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(this.layoutListener);
        }

        adapter.listener = new ButtonItemClickHandler(this);


        return rootView;
    }

    /**
     * May be called before or after layout. An early call only sets building, and
     * FragmentLayoutListener calls it again once layout finishes.
     */
    public final void populateButtons() {

        // built is never reset, so a fragment whose view is made again keeps its first list, which
        // onCreateView hands to the new adapter.
        if (built) {
            return;
        }
        building = true;

        // if not, wait for layout...
        if (!layoutReady) {

            return;
        }

        // build up button items
        buttonItems = new ArrayList<>();
        buttonItems.add(new ButtonItem(IdRes.button_more_fare, "費用試算", DrawableRes.ic_more_fare));
        buttonItems.add(new ButtonItem(IdRes.button_more_track, "軌跡記錄", DrawableRes.ic_more_track));
        // The remove-ads button is added only while the pro flag is false, so an unlocked user
        // sees five local buttons and any other user sees six.
        boolean isUnlocked = new AdPreferences(getActivity()).getBoolean(AdPreferences.proVersionKey, false);
        if (!isUnlocked) {
            buttonItems.add(new ButtonItem(IdRes.button_more_removeads, "解除廣告", DrawableRes.ic_more_removeads));
        }
        buttonItems.add(new ButtonItem(IdRes.button_more_contact_me, "聯絡我們", DrawableRes.ic_more_contact));
        buttonItems.add(new ButtonItem(IdRes.button_more_ratings, "寶貴評分", DrawableRes.ic_more_ratings));
        buttonItems.add(new ButtonItem(IdRes.button_more_share, "分享朋友", DrawableRes.ic_more_share));

        // update list
        adapter.items = buttonItems;
        // The local buttons show before the ad load starts, and ad units are appended to this same
        // list later.
        adapter.notifyDataSetChanged();

        // load ads
        AdLoader adLoader = new AdLoader(this.activity);
        adLoader.listener = new AdUnitsLoadCallback(this);
        adLoader.loadAd("app-freeway-morepage-button");

        // banner ad view
        AdView adView = (AdView) rootView.findViewById(IdRes.adview);
        // The listener is attached before the load starts, so the failure branch below and the
        // load's outcome both find it.
        adView.setAdListener(new AdViewListener(this, adView));
        adView.adUnitId = "app-freeway-morepage-banner";
        if (adView.adUnitId == null) {
            if (adView.adListener != null) {
                adView.adListener.onAdFailed();
            }
        } else {
            adView.adLoader.listener = new AdLoadCallback(adView);
            adView.adLoader.loadAd(adView.adUnitId);
        }

        // From here on, neither a later layout nor another call rebuilds the page.
        building = false;
        built = true;
    }

}
