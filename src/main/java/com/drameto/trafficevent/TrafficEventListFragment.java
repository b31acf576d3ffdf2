/*
 * Builds the event screen from a search bar, a tag bar, a refreshable event list and an add
 * button, and wires each of them to a small listener object that calls back into this fragment.
 * The static field shown points at the fragment whose view was created most recently, so the
 * static onScrollDirectionChanged can slide that fragment's bar. filterEvents joins the search
 * text and the selected tags into a single adapter filter. Layout, loading and display each have
 * their own hook here: the bar-height padding, the first refresh and scrolling to the top.
 */
package com.drameto.trafficevent;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.drameto.trafficevent.model.TagItem;
import com.drameto.trafficevent.model.TrafficTagData;
import com.drameto.view.AddFloatingActionButtonHiddenable;

import java.util.ArrayList;

import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

/**
 * The traffic events from the freeway data server, narrowed by the search text and the chosen
 * tags. The search and tag bar slides away while the list scrolls down.
 */
public class TrafficEventListFragment extends Fragment {
    static final String TAG = TrafficEventListFragment.class.getSimpleName();
    /** The list on screen, whose bar onScrollDirectionChanged moves. */
    private static TrafficEventListFragment shown;

    Context context;
    TrafficEventAdapter eventAdapter;
    RecyclerView eventListView;
    SwipeRefreshLayout refreshLayout;
    Runnable refreshRunnable = new LoadEventsRunnable(this);
    EditText filterEditText;
    String filterText;
    ArrayList<TagItem> selectedTags = new ArrayList<>();
    TagView tagView;
    AddFloatingActionButtonHiddenable fab;
    View searchAndTagLayout;
    boolean toolbarShown = true;
    /** The first load waits for the list's first layout. */
    boolean pendingLayoutAction = true;

    public static TrafficEventListFragment newInstance() {
        return new TrafficEventListFragment();
    }

    /**
     * Each call flips the state, so it must run only when the direction really changes. A hidden
     * 120-pixel bar moves to translationY -120, and a shown bar goes back to 0. Nothing happens
     * while no view is on screen.
     */
    static void onScrollDirectionChanged() {
        if (shown != null) {
            shown.toolbarShown = !shown.toolbarShown;
            shown.searchAndTagLayout.animate().translationY(shown.toolbarShown ? 0 : -shown.searchAndTagLayout.getHeight());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        shown = this;
        TrafficTagData.init();
        View rootView = inflater.inflate(R.layout.fragment_traffic_event, container, false);
        searchAndTagLayout = rootView.findViewById(R.id.search_and_tag_layout);
        filterEditText = (EditText) rootView.findViewById(R.id.search_view);
        tagView = (TagView) rootView.findViewById(R.id.tagview);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        eventListView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        fab = (AddFloatingActionButtonHiddenable) rootView.findViewById(R.id.fab_new_event);

        eventAdapter = new TrafficEventAdapter(context);
        eventAdapter.clickListener = new FragmentItemClickListener(this);
        eventListView.setLayoutManager(new LinearLayoutManager(context));
        eventListView.setAdapter(eventAdapter);
        eventListView.addOnScrollListener(new ScrollListener(this));
        eventListView.setOnFocusChangeListener(new FocusChangeListener(this));
        eventListView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        filterEditText.addTextChangedListener(new SearchTextWatcher(this));
        filterEditText.setOnEditorActionListener(new EditorActionListener(this));

        // A grey "+" tag with id 999 goes into the bar, and its clicks reach TagClickListener like
        // those of any other tag.
        Tag addTag = new Tag(999, "  +  ");
        addTag.layoutColor = Color.parseColor("#E1E1E1");
        addTag.tagTextColor = Color.parseColor("#000000");
        tagView.addTag(addTag);
        tagView.setOnTagClickListener(new TagClickListener(this));

        final View.OnClickListener hideKeyboard = new FabClickListener(this);
        final View.OnClickListener newEvent = new NewEventClickListener(this);
        // A single click runs both listeners in order, so the keyboard is already hidden when the
        // new-event step starts.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard.onClick(v);
                newEvent.onClick(v);
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // A newer fragment may have become shown since this one, so only this fragment's own
        // reference is cleared, which keeps the newer bar reachable.
        if (shown == this) {
            shown = null;
        }
        super.onDestroyView();
    }

    void filterEvents() {
        // The last query stays in filterText and is applied together with the currently selected
        // tags.
        filterText = filterEditText.getText().toString();
        eventAdapter.filterByTags(filterText, selectedTags);
    }

    void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(filterEditText.getWindowToken(), 0);
    }

    /** Keeps the first rows clear of the bar that lies over the list. */
    void onEventListLaidOut() {
        // Before the bar is laid out its height is 0, so both offsets are 0. With a 150-pixel bar,
        // the refresh spinner stops at 150 and the first row starts 150 pixels down.
        refreshLayout.setProgressViewOffset(false, 0, searchAndTagLayout.getHeight());
        eventListView.setPadding(0, searchAndTagLayout.getHeight(), 0, 0);
    }

    void runPendingLayoutAction() {
        // The flag is cleared first. The refresh then runs at once on the calling thread instead
        // of being posted.
        pendingLayoutAction = false;
        new RefreshUiRunnable(this).run();
    }

    void onEventsLoaded() {
        // A fresh result set always opens at its first row.
        eventListView.scrollToPosition(0);
    }

    void onEventsDisplayed() {
        // If the bar was slid away, one toggle brings it back to translationY 0 and sets
        // toolbarShown true again.
        if (!toolbarShown) {
            onScrollDirectionChanged();
        }
    }
}
