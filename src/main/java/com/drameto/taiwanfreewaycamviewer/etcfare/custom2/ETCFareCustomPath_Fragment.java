/*
 * Builds the custom-route fare screen from five parts: a road spinner, an interchange spinner
 * filled for the chosen road, an add button, a drag-sortable list of chosen interchanges, and a
 * calculate button. The listener objects created at field initialization each keep a reference to
 * this fragment and read or change its package-visible fields, which act as the screen's shared
 * state. Choosing a road fills the interchange spinner, add appends to interchangeAdapter,
 * dragging reorders or removes entries, and calculate sends the list on. The calculate button is
 * enabled only while two or more entries exist.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custom2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.Layout;
import com.drameto.taiwanfreewaycamviewer.etcfare.RoadAdapter;
import com.drameto.taiwanfreewaycamviewer.etcfare.ViewIds;
import com.drameto.view.BaseFragment;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;

public class ETCFareCustomPath_Fragment extends BaseFragment {
    
    /**
     * Set in onAttach. It is used as the context for adapters, dialogs and the started intent.
     */
    Activity activity;
    private View rootView;
    
    /**
     * Holds the road last chosen in roadSpinner and stays null until the first selection. The add
     * click and the interchange spinner listener do nothing while it is null.
     */
    RoadPoints selectedRoad = null;
    
    SelectionListener selectionListener = null;
    
    private Spinner roadSpinner;
    Spinner interchangeSpinner;
    
    /**
     * The listeners are created before onCreateView runs. They only read the fragment's views when
     * an event fires, and by then the views are bound.
     */
    private View.OnClickListener calculateClickListener = new CalculateClickListener(this);
    
    AdapterView.OnItemClickListener itemClickListener = new InterchangeItemClickListener(this);
    
    private View.OnClickListener addClickListener = new AddInterchangeClickListener(this);
    
    AdapterView.OnItemSelectedListener roadSelectedListener = new RoadSelectedListener(this);
    
    AdapterView.OnItemSelectedListener interchangeSelectedListener = new InterchangeSelectedListener(this);
    
    private DragSortListView.DropListener dropListener = new ItemDropListener(this);
    
    private DragSortListView.RemoveListener removeListener = new ItemRemoveListener(this);
    
    private DragSortListView.DragScrollProfile dragScrollProfile = new InterchangeScrollProfile(this);
    
    DragSortListView interchangeList;
    InterchangeAdapter interchangeAdapter;
    
    Button calculateButton;
    
    /**
     * Set by CalculateClickListener to the cleaned list just before the fare activity starts.
     */
    ArrayList<GeoNode> selectedInterchanges;
    
    
    @Override
    public final void onAttach(final Activity theActivity) {
        super.onAttach(theActivity);
        activity = theActivity;
    }// onAttach
    
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(Layout.fragment_etc_fare_custom_path, null);
        View rv = rootView;
        
        roadSpinner = (Spinner) rv.findViewById(ViewIds.spinner_road);
        interchangeSpinner = (Spinner) rv.findViewById(ViewIds.spinner_interchange);
        
        //載入道路 spinner
        final RoadAdapter sadapt = new RoadAdapter(activity, Layout.row_spinner_road, RoadRegistry.getRoutes());
        sadapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        roadSpinner.setAdapter(sadapt);
        // The interchange spinner gets its adapter only when RoadSelectedListener handles a road
        // selection.
        roadSpinner.setOnItemSelectedListener(roadSelectedListener);
        
        ImageButton btnAdd = (ImageButton) rv.findViewById(ViewIds.button_add_interchange);
        btnAdd.setOnClickListener(addClickListener);
        
        interchangeList = (DragSortListView) rv.findViewById(ViewIds.listviewInterchange);
        interchangeAdapter = new InterchangeAdapter(activity);
        interchangeList.setDropListener(dropListener);
        interchangeList.setRemoveListener(removeListener);
        interchangeList.setDragScrollProfile(dragScrollProfile);
        interchangeList.setOnItemClickListener(itemClickListener);
        interchangeList.setAdapter(interchangeAdapter);
        
        calculateButton = (Button) rv.findViewById(ViewIds.button_calculate);
        // Disabled at first because the new adapter's list is empty and calculation needs two
        // entries.
        calculateButton.setEnabled(false);
        calculateButton.setOnClickListener(calculateClickListener);
        
        
        
        
        return rootView;
    }

    /** Empties the route. */
    public final void removeAllInterchanges() {
        // Requires onCreateView to have run and the list to be non-null. The same list object is
        // cleared, so the adapter keeps its reference to it.
        interchangeAdapter.interchanges.clear();
        interchangeAdapter.notifyDataSetChanged();
        calculateButton.setEnabled(false);
    }
}
