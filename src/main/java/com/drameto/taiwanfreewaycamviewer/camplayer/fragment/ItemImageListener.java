/*
 * Image loading callbacks for a standard mileage row. All four have empty bodies, so no loading
 * event changes the holder or its views.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.graphics.Bitmap;
import android.view.View;

final class ItemImageListener
  implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener
{
  final ItemViewHolder holder;
  
  ItemImageListener(ItemViewHolder itemViewHolder)
  {
    this.holder = itemViewHolder;
  }
  
  @Override
  public final void onLoadingStarted(String imageUri, View viewRoot) {}
  
  @Override
  public final void onLoadingFailed(String imageUri, View viewRoot, com.nostra13.universalimageloader.core.assist.FailReason failReason) {}
  
  @Override
  public final void onLoadingComplete(String imageUri, View viewRoot, Bitmap loadedImage) {}
  
  @Override
  public final void onLoadingCancelled(String imageUri, View viewRoot) {}
}
