/*
 * Image loading callbacks for an interchange row. Every callback has an empty body, so a load that
 * starts, fails, finishes or is cancelled leaves the holder and its views unchanged.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.graphics.Bitmap;
import android.view.View;

final class InterchangeImageListener
  implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener
{
  final InterchangeViewHolder holder;
  
  InterchangeImageListener(InterchangeViewHolder interchangeViewHolder)
  {
    this.holder = interchangeViewHolder;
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
