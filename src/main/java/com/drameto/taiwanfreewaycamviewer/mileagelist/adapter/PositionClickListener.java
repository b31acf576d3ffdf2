/*
 * Callback that receives the position of a clicked interchange row.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist.adapter;

public interface PositionClickListener {
    void onPositionClick(int position);
}
