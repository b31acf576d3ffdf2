package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Every callback is empty, so loads, failures and cancels leave the holder unchanged.
 */
final class InterchangeImageListener
  implements com.c.a.b.f.a_2
{
  final InterchangeViewHolder holder;
  
  InterchangeImageListener(InterchangeViewHolder interchangeViewHolder)
  {
    this.holder = interchangeViewHolder;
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
