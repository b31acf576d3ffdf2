/*
 * Receives a tapped row's position and item from the list's click listeners.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;

public interface ItemClickListener
{
  void onItemClick(int position, MileageItem item);
}
