/*
 * Shows an ad row once the image loader reports its image has loaded, by calling the holder's show
 * method.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.graphics.Bitmap;
import android.view.View;

final class AdImageLoadListener
    implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {

  final AdViewHolder holder;

  AdImageLoadListener(final AdViewHolder holder) {

    this.holder = holder;
  }

  @Override
  public final void onLoadingStarted(final String imageUri, final View viewRoot) {
  }

  @Override
  public final void onLoadingFailed(final String imageUri, final View viewRoot,
                      final com.nostra13.universalimageloader.core.assist.FailReason failReason) {
  }

  /**
   * Only a completed load changes anything; after a failed or cancelled load the row keeps its
   * current visibility, so it stays hidden if hide was called.
   */
  @Override
  public final void onLoadingComplete(final String imageUri, final View viewRoot, final Bitmap loadedImage) {

    this.holder.show();
  }

  @Override
  public final void onLoadingCancelled(final String imageUri, final View viewRoot) {
  }
}
