package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Does nothing on any callback. The fragment field is kept, but no callback touches it or any view.
 */
final class ImageLoadLogger implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {

  final AdPageFragment fragment;

  ImageLoadLogger(AdPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onLoadingStarted(String str, View view) {
  }

  @Override
  public final void onLoadingFailed(String str, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
  }

  @Override
  public final void onLoadingComplete(String str, View view, Bitmap bitmap) {
  }

  @Override
  public final void onLoadingCancelled(String str, View view) {
  }
}
