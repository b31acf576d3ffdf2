package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.graphics.Bitmap;
import android.view.View;

/**
 * All callbacks are empty, so attaching this to a load changes nothing on the holder.
 */
final class ItemImageListener
  implements com.c.a.b.f.a_2
{
  final ItemViewHolder holder;
  
  ItemImageListener(ItemViewHolder itemViewHolder)
  {
    this.holder = itemViewHolder;
  }
  
  @Override
  public final void a(String imageUri, View viewRoot) {}
  
  @Override
  public final void a(String imageUri, View viewRoot, com.c.a.b.a.b_2 failReason) {}
  
  @Override
  public final void a(String imageUri, View viewRoot, Bitmap loadedImage) {}
  
  @Override
  public final void b(String imageUri, View viewRoot) {}
}
