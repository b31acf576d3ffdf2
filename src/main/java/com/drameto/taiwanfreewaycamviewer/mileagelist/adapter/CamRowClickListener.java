/*
 * Turns a click on a whole camera row into a position callback; when no callback is set, the click
 * is dropped.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist.adapter;

import android.view.View;

final class CamRowClickListener implements View.OnClickListener
{
	final CamRowViewHolder holder;

	CamRowClickListener(final CamRowViewHolder holder)
	{
		this.holder = holder;
	}

	@Override
	public void onClick(View v)
	{
		int position = holder.getPosition();
		if(holder.clickCallback != null)
		{
			holder.clickCallback.onItemClick(position);
		}
	}
}
