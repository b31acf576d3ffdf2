/*
 * Callback that receives the position of a clicked mileage row.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist.adapter;

public interface ItemClickListener {
    void onItemClick(int position);
}
