/*
 * Builds the launcher screen: a toolbar with a drawer toggle, the settings fragment in the left
 * drawer, a tab strip over a ViewPager, and the banner ad. The page change listener also runs once
 * after layout, for the first page. Each onStart asks SpeedCache to fetch speeds. drawerToggle is
 * created in onCreate, synced in onPostCreate and consulted first for menu selections.
 */
package com.drameto.taiwanfreewaycamviewer;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.astuetz.PagerSlidingTabStrip;
import com.drameto.taiwanfreewaycamviewer.preference.MyPreferenceFragment;
import com.drameto.taiwanfreewaycamviewer.speed.SpeedCache;
import com.drameto.view.AdActivity;

/**
 * The launcher screen: a tab strip over the pages, the settings in a drawer on the left and the
 * banner at the foot.
 */
public class MainActivity extends AdActivity {
	ViewPager viewPager;
	MainPagerAdapter pagerAdapter;
	private ActionBarDrawerToggle drawerToggle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
		drawerLayout.addDrawerListener(drawerToggle);
		// Runs only on a fresh start. After recreation the fragment manager restores the
		// preference fragment itself, so it is not built a second time.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().replace(R.id.drawer_left, new MyPreferenceFragment()).commit();
		}

		viewPager = (ViewPager) findViewById(R.id.viewPager);
		pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		// A limit equal to the page count keeps every page alive once created, so switching tabs
		// never rebuilds one.
		viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
		PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.recycler_tab_layout);
		tabs.setViewPager(viewPager);
		MainPageChangeListener pageChangeListener = new MainPageChangeListener(this);
		tabs.setOnPageChangeListener(pageChangeListener);
		// The first page is shown without a selection event; its duty runs once the pages exist.
		viewPager.post(pageChangeListener);

		initAd("YOUR_AD_UNIT_ID", null);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after onCreate's state has been restored, so the toggle's icon matches whether the
		// drawer is open.
		drawerToggle.syncState();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, including returns from other screens, so speeds are fetched each
		// time the screen becomes visible.
		SpeedCache.fetchSpeeds(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toggle takes the home button to open or close the drawer; other items go to the
		// superclass.
		return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
	}
}
