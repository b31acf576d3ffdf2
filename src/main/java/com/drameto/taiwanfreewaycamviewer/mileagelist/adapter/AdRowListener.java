/*
 * Ad-event listener for one ad row; every callback just defers to AdListener's default handling,
 * so events reach it but change nothing in the row.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist.adapter;

import com.google.android.gms.ads.AdListener;

final class AdRowListener extends AdListener
{
	final AdRowViewHolder holder;

	AdRowListener(final AdRowViewHolder holder)
	{
		super();
		this.holder = holder;
	}

	@Override
	public void onAdLoaded()
	{
		super.onAdLoaded();
	}

	@Override
	public void onAdFailedToLoad(int errorCode)
	{
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public void onAdLeftApplication()
	{
		super.onAdLeftApplication();
	}

	@Override
	public void onAdOpened()
	{
		super.onAdOpened();
	}

	@Override
	public void onAdClosed()
	{
		super.onAdClosed();
	}
}
