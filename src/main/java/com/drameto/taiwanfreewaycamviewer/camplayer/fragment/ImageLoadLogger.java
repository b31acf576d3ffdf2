package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Each callback only reads TAG3 and builds a description string of its arguments, which is then
 * dropped. The fragment field is kept, but no callback touches it or any view.
 */
final class ImageLoadLogger implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {

  final AdFragment2 fragment;

  ImageLoadLogger(AdFragment2 adFragment2) {
    this.fragment = adFragment2;
  }

  @Override
  public final void onLoadingStarted(String str, View view) {
    String unused = AdFragment2.TAG3;
    new StringBuilder("onLoadingStarted() called with: imageUri = [").append(str).append("], viewRoot = [").append(view).append("]");
  }

  @Override
  public final void onLoadingFailed(String str, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
    String unused = AdFragment2.TAG3;
    new StringBuilder("onLoadingFailed() called with: imageUri = [").append(str).append("], viewRoot = [").append(view).append("], failReason = [").append(failReason).append("]");
  }

  @Override
  public final void onLoadingComplete(String str, View view, Bitmap bitmap) {
    String unused = AdFragment2.TAG3;
    new StringBuilder("onLoadingComplete() called with: imageUri = [").append(str).append("], viewRoot = [").append(view).append("], loadedImage = [").append(bitmap).append("]");
  }

  @Override
  public final void onLoadingCancelled(String str, View view) {
    String unused = AdFragment2.TAG3;
    new StringBuilder("onLoadingCancelled() called with: imageUri = [").append(str).append("], viewRoot = [").append(view).append("]");
  }
}
