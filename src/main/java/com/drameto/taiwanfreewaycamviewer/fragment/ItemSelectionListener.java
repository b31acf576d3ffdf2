/*
 * Callback the road picker uses to report a chosen item's view and its adapter position.
 */
package com.drameto.taiwanfreewaycamviewer.fragment;

import android.view.View;

public abstract interface ItemSelectionListener
{
  public abstract void onItemSelected(View view, int position);
}
