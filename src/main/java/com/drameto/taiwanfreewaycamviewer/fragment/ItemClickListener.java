/*
 * Callback for a tap on a list item, giving the tapped view and its adapter position.
 */
package com.drameto.taiwanfreewaycamviewer.fragment;

import android.view.View;

public abstract interface ItemClickListener
{
  public abstract void onItemClick(View view, int position);
}
