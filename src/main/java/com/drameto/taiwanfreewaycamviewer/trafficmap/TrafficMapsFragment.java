/*
 * Builds the traffic-map screen in onCreateView. It finds or adds four PhotoViewerFragment
 * children, tagged by region code, and one GoogleMapFragment, tagged "map". New children are added
 * hidden in one commit. Every image child gets its URL again, even one reused after the view is
 * recreated. The five option buttons share one OptionClickListener, which writes selectedIndex and
 * switches children. updateVisibleFragment reapplies selectedIndex in the same way. trackSelection
 * turns an index into an analytics screen name.
 */
package com.drameto.taiwanfreewaycamviewer.trafficmap;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
 * one is shown.
 */
public final class TrafficMapsFragment extends Fragment {

    static final String TAG = TrafficMapsFragment.class.getSimpleName();

    /**
     * The size 4 matches the loops that fill and hide these, and the image option indexes 0 to 3.
     */
    PhotoViewerFragment[] fragments = new PhotoViewerFragment[4];
    GoogleMapFragment mapFragment = null;

    /**
     * Created in the constructor because LayoutListenerRemover needs this fragment as its owner.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private AdActivity activity;

    View rootView;

    /**
     * Ordered like the indexes 0 to 4 used by OptionClickListener and updateVisibleFragment; index
     * 4 is the map.
     */
    private String[] regionNames = new String[] {"北部", "中部", "南部", "全台", "地圖"};

    /**
     * It starts at 0, but onCreateView shows nothing: every child is added hidden until an option
     * or updateVisibleFragment picks one.
     */
    int selectedIndex = 0;

    View.OnClickListener optionClickListener = new OptionClickListener(this);

    public TrafficMapsFragment() {
        this.layoutListener = new LayoutListenerRemover(this);
    }

    public static TrafficMapsFragment newInstance() {
        TrafficMapsFragment newInstance = new TrafficMapsFragment();
        return newInstance;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        this.activity = (AdActivity) getActivity();
        this.rootView = inflater.inflate(LayoutRes.fragment_traffic_maps, null);

        // The first four codes serve as both the URL query value and the child tag; for example, i
        // = 0 gives the tag "n" and a URL ending in "region=n". The fifth entry is never read by
        // the loop.
        final String[] types = new String[] { "n", "c", "s", "a", "" };

        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        for (int i = 0; i < 4; i++)
        {
            final String url = "http://freeway-cdn-1.example/api/trafficimage.php?region=" + types[i];
            // A view made again finds the children that the first one added.
            PhotoViewerFragment fragment = (PhotoViewerFragment) getChildFragmentManager().findFragmentByTag(types[i]);
            if (fragment == null)
            {
                fragment = PhotoViewerFragment.newInstance();
                // Every fragment is added hidden in one transaction, committed once below.
                transaction.add(IdRes.fragment_container, fragment, types[i]);
                transaction.hide(fragment);
            }
            // This is assigned on every call, even for reused children, so a fresh view always
            // resets the URLs.
            fragment.imageUrl = url;
            this.fragments[i] = fragment;
        }

        this.mapFragment = (GoogleMapFragment) getChildFragmentManager().findFragmentByTag("map");
        if (this.mapFragment == null)
        {
            this.mapFragment = GoogleMapFragment.newInstance();
            transaction.add(IdRes.fragment_container, this.mapFragment, "map");
            transaction.hide(this.mapFragment);
        }

        // This is committed even when every child was found, which leaves the transaction empty.
        transaction.commit();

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

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        for (int i = 0; i < 4; i++)
        {
            transaction.hide(this.fragments[i]);
        }

        transaction.hide(this.mapFragment);

        // Index must be 0–4: an unmatched index shows no fragment, and trackSelection then
        // indexes regionNames with it.
        if (index >= 0 && index <= 3)
        {
            transaction.show(this.fragments[index]);
            this.fragments[index].loadImage();
        }
        else if (index == 4)
        {
            transaction.show(this.mapFragment);
        }

        transaction.commit();

        trackSelection(index);
    }

    public void trackSelection(final int index)
    {
        // An index outside 0 to 4 throws ArrayIndexOutOfBoundsException; the screen name sent is
        // "TrafficMaps/" plus the matching name.
        final String name = this.regionNames[index];
        Analytics.trackScreen("TrafficMaps/" + name);
    }
}
