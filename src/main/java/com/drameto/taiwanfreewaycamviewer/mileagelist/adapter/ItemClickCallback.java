/*
 * Receives the adapter position of a clicked camera row, as read by CamRowClickListener.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist.adapter;

public interface ItemClickCallback
{
	void onItemClick(int p);
}
