/*
 * Shows a computed ETC fare route on two swipeable tabbed pages, one per fare type, each listing
 * interchanges and the fare segments between them. onCreate builds the pager and its adapter,
 * reads the route from the launching intent and hands it to the adapter's fragments. Page changes
 * then call updateTitle, so the title shows the trip totals for the visible page. Without a route
 * in the intent the lists stay empty and the title keeps its default.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.pathlist;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.astuetz.PagerSlidingTabStrip;
import com.drameto.analytics.Analytics;
import com.drameto.taiwanfreewaycamviewer.ads.AdVisibilityChecker;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.ViewIds;
import com.drameto.taiwanfreewaycamviewer.etcfare.Layout;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.EtcFare;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareRoute;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareType;
import com.drameto.view.AdActivity;

import java.util.ArrayList;

public class ETCFarePathListActivity extends AdActivity {
	 
	private static final String TAG = ETCFarePathListActivity.class.getSimpleName();
	
	private Activity activity;
	  
	// 指示頁
	private PagerSlidingTabStrip tabStrip;
	// 橫向滑頁/筆記本
	private ViewPager viewPager; 
	
	// 分頁
	private PathPagerAdapter pagerAdapter;
  
	private FareRoute fareCalResult;   
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {   
        boolean result = true;
        // The home item is the up arrow enabled in onCreate and it closes the screen; any other
        // item goes to the superclass, whose result is returned.
        switch(item.getItemId()){
		case android.R.id.home: 
			finish();      
			break;
		default:
	        result = super.onOptionsItemSelected(item);  
		}
		return result;
	}
	
    @Override     
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(Layout.activity_etc_fare_path_list);
        Analytics.trackScreen(TAG);
         
        // 設定工具列並顯示返回鍵
        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        // 分頁
        FragmentManager fragmentManager = getSupportFragmentManager();
        // This must come before PathPagerAdapter.setFareResult below, because the constructor
        // fills the static fragment array that the call writes into.
        pagerAdapter = new PathPagerAdapter(fragmentManager);
        // 動態橫向滑頁/筆記本
        viewPager = (ViewPager) findViewById(ViewIds.viewpager);
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 4 keeps both pages alive while the user swipes.
        viewPager.setOffscreenPageLimit(4);
        // 指示列/索引頁
        tabStrip = (PagerSlidingTabStrip) findViewById(ViewIds.tabs);        
        tabStrip.setViewPager(viewPager);
        
        Bundle bundle = getIntent().getExtras();   
        if(bundle != null){
        	fareCalResult = (FareRoute) bundle.getSerializable("FareCalResult");
        	bundle.getSerializable("CalcType");
        	PathPagerAdapter.setFareResult(fareCalResult); 
        }
        tabStrip.setOnPageChangeListener(new PageChangeListener(this));
        // The first page appears without a page-change event, so its title is set here.
        updateTitle(0);
        
        initAd("YOUR_AD_UNIT_ID", null);
    }	
    
    @Override
    protected final void onResumeFragments() {
    	// The ad setting is rechecked on every resume, so a changed setting applies when the
    	// screen returns; when ads should not show, no ad unit is given.
    	super.onResumeFragments();
    	
    	// 檢查廣告設定
		if(AdVisibilityChecker.shouldShowAds(this)){
	    	initAd("YOUR_AD_UNIT_ID", null); 
		}else{
			initAd(null, null);
		}
    }
    
    // 更新行程標題
	final void updateTitle(int position) {   
		if(fareCalResult == null)
			return;
		// Page 0 maps to METER and page 1 to PRICE, the same order as PathPagerAdapter; any other
		// position leaves the title as it was.
		FareType type = FareType.NONE;
		switch (position) {
			case 0:
				type = FareType.METER;
				break;
			case 1:
				type = FareType.PRICE;
				break;
		}
		if(type != FareType.NONE){
			if(fareCalResult.pathsByType == null)
        		return;
        	ArrayList<EtcFare> paths = fareCalResult.pathsByType.get(type);
        	if(paths == null || paths.size() == 0)
        		return;
        	ArrayList<GeoNode> stations = fareCalResult.stationsByType.get(type);
        	if(stations == null || stations.size() == 0)
        		return;
        	EtcFare fare = paths.get(paths.size() - 1); 
        	if(fare == null)  
        		return;
			// Distances are in tenths of a kilometre: a totalDistance of 1234 shows as 123.4km.
			double meterTotal = fare.totalDistance / 10.0;
			double meterChargeTotal = fare.totalChargedDistance / 10.0;
			this.setTitle(String.format("里程:%.1fkm / 收費:%.1fkm", meterTotal, meterChargeTotal));
		} 
	}
}
