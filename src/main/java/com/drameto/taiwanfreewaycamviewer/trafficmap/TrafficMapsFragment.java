package com.drameto.taiwanfreewaycamviewer.trafficmap;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.at_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.drameto.analytics.Analytics;
import com.drameto.color.IdRes;
import com.drameto.color.LayoutRes;
import com.drameto.view.AdActivity;

/**
 * Stacks four image fragments and one map fragment in one container; the option buttons pick which
 * one gets c().
 */
public final class TrafficMapsFragment extends Fragment {

    static final String TAG = TrafficMapsFragment.class.getSimpleName();

    /**
     * Four slots, matching the loop bound and option1–option4.
     */
    PhotoViewerFragment[] fragments = new PhotoViewerFragment[4];
    GoogleMapFragment mapFragment = null;

    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private AdActivity activity;

    View rootView;

    /**
     * Indexed by selectedIndex 0–4; index 4 belongs to the map.
     */
    private String[] regionNames = new String[] {"北部", "中部", "南部", "全台", "地圖"};

    int selectedIndex = 0;

    View.OnClickListener optionClickListener = new OptionClickListener(this);

    public TrafficMapsFragment() {
        // Created once so that the same instance can remove itself.
        this.layoutListener = new LayoutListenerRemover(this);
    }

    public static TrafficMapsFragment newInstance() {
        TrafficMapsFragment newInstance = new TrafficMapsFragment();
        return newInstance;
    }

    @Override
    public void a(final Bundle savedInstanceState)
    {
        super.a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        this.activity = (AdActivity) g();
        this.rootView = inflater.inflate(LayoutRes.fragment_traffic_maps, null);

        // Only indexes 0–3 are read; the loop stops before the last entry.
        final String[] types = new String[] { "n", "c", "s", "a", "" };

        final at_2 transaction = z_2.a();

        for (int i = 0; i < 4; i++)
        {
            // For example, i = 0 gives "...trafficimage.php?region=n".
            final String url = "http://freeway-cdn-1.example/api/trafficimage.php?region=" + types[i];
            final PhotoViewerFragment fragment = PhotoViewerFragment.newInstance();
            fragment.imageUrl = url;
            this.fragments[i] = fragment;
            // Every fragment is added and passed to b() in one transaction, committed once below.
            transaction.a(IdRes.fragment_container, this.fragments[i]);
            transaction.b(this.fragments[i]);
        }

        this.mapFragment = GoogleMapFragment.newInstance();
        transaction.a(IdRes.fragment_container, this.mapFragment);
        transaction.b(this.mapFragment);

        transaction.a();

        this.rootView.findViewById(IdRes.option1).setOnClickListener(this.optionClickListener);
        this.rootView.findViewById(IdRes.option2).setOnClickListener(this.optionClickListener);
        this.rootView.findViewById(IdRes.option3).setOnClickListener(this.optionClickListener);
        this.rootView.findViewById(IdRes.option4).setOnClickListener(this.optionClickListener);
        this.rootView.findViewById(IdRes.option5).setOnClickListener(this.optionClickListener);

        final ViewTreeObserver vto = this.rootView.getViewTreeObserver();
        if (vto.isAlive())
        {
            vto.addOnGlobalLayoutListener(this.layoutListener);
        }

        return this.rootView;
    }

    public void updateVisibleFragment()
    {

        int index = this.selectedIndex;

        at_2 transaction = z_2.a();

        for (int i = 0; i < 4; i++)
        {
            transaction.b(this.fragments[i]);
        }

        transaction.b(this.mapFragment);

        // Index must be 0–4: an unmatched index gives no fragment c(), and trackSelection then
        // indexes regionNames with it.
        if (index >= 0 && index <= 3)
        {
            transaction.c(this.fragments[index]);
            // If this fragment's view is not yet bound, loadImage returns without loading.
            this.fragments[index].loadImage();
        }
        else if (index == 4)
        {
            transaction.c(this.mapFragment);
        }

        transaction.a();

        trackSelection(index);
    }

    public void trackSelection(final int index)
    {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0–4.
        final String name = this.regionNames[index];
        Analytics.trackScreen("TrafficMaps/" + name);
    }
}
