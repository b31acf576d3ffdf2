/*
 * Supplies the two fare-type pages, titled from the titles array. Index 0 and 1 match the METER
 * and PRICE types that setFareResult hands out and that the activity's updateTitle reads. The
 * fragment array is static and each constructor call replaces it, so the static setFareResult
 * reaches the fragments of the adapter built last and needs one built first.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.pathlist;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareRoute;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareType;

public class PathPagerAdapter extends FragmentPagerAdapter {
	
	private static final String TAG = PathPagerAdapter.class.getSimpleName();
	
	private String[] titles; 
	
	private static PathListFragment[] fragments; 
	
	public PathPagerAdapter(FragmentManager fm) {
		super(fm);
		titles = new String[] {"最短里程", "最省費率"}; 
		// 自動填入分頁頁面
		fragments = new PathListFragment[titles.length];
		// Every slot in the new array starts null, so every slot gets a new fragment.
		for(int i = 0; i < fragments.length; i ++){
			PathListFragment fragment = fragments[i];
			if(fragment == null){
				switch(i){
					case 0:
						fragment = new PathListFragment();
						break;
					case 1:
						fragment = new PathListFragment();
						break; 
				} 
				fragments[i] = fragment;
			}
		}
	}
	
	// 頁次主題
	@Override
	public final CharSequence getPageTitle(int position) { 
		return titles[position];
	}

	// 頁次對應的分頁
	@Override
	public final Fragment getItem(int position) {
		return fragments[position];
	}

	/**
	 * After a rotation the pager gets back the fragments that the manager restored, not the new
	 * ones; each takes the new one's place and fare result.
	 */
	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		// The superclass reuses a fragment the manager already holds for this position, and it
		// calls getItem only when there is none.
		PathListFragment fragment = (PathListFragment) super.instantiateItem(container, position);
		if (fragment != fragments[position]) {
			fragment.setFareResult(fragments[position].fareCalResult, fragments[position].fareType);
			fragments[position] = fragment;
		}
		return fragment;
	}

	// 頁次數量
	@Override
	public final int getCount() {
		return titles.length;
	}
	
	
	// 設定行程結果
	public static void setFareResult(FareRoute result){
		fragments[0].setFareResult(result, FareType.METER);
		fragments[1].setFareResult(result, FareType.PRICE);
	}
}
