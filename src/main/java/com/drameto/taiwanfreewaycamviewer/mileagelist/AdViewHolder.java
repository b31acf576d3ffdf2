/*
 * Holds an ad row's image, title and web view together with the ad unit they display, and copies
 * the unit's text color, gravity and size onto the title. Row clicks go to an AdItemClickListener.
 * hide collapses the row and sets it to GONE, while show only makes it visible again and leaves
 * the size that hide set.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.drameto.clickcoin.model.AdUnit;
import com.drameto.color.IdRes;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.util.ShareHelper;

public final class AdViewHolder
    extends RecyclerView.ViewHolder {

  final MileageListAdapter adapter;

  MileageItem item;

  View rootView;

  ImageView image;

  TextView title;

  WebView webView;

  /**
   * applyGravity and applyTextSize read this without a null check, so it must be set before they
   * run; applyTextColor swallows any failure instead.
   */
  AdUnit adUnit;

  AdViewHolder(final MileageListAdapter adapter, final View itemView) {

    super(itemView);

    this.adapter = adapter;

    this.rootView = itemView;

    this.image = (ImageView) itemView.findViewById(IdRes.image);

    this.title = (TextView) itemView.findViewById(IdRes.title);

    this.webView = (WebView) itemView.findViewById(IdRes.webview);

    itemView.setOnClickListener(new AdItemClickListener(this, adapter));
  }

  final void hide() {

    this.rootView.setVisibility(View.GONE);

    this.resizeTo(ViewGroup.LayoutParams.MATCH_PARENT, 1);
  }

  final void show() {

    this.rootView.setVisibility(View.VISIBLE);
  }

  final void applyTextColor() {

    try {

      // A null color gives black; a string that parseColor cannot read throws, the exception is
      // swallowed, and the title keeps its current color.
      String c = this.adUnit.getTextColor();

      if (null == c) this.title.setTextColor(Color.BLACK);
      else this.title.setTextColor(Color.parseColor(c));
    } catch (Exception ignored) {
    }
  }

  final void applyGravity() {

    this.title.setGravity(this.adUnit.getGravity());
  }

  final void applyTextSize() {

    // A negative size leaves the title unchanged; zero and above are applied as dp.
    if (0 <= this.adUnit.getTextSize())
      this.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.adUnit.getTextSize());
  }

  // values below WRAP_CONTENT keep the current size, 0 becomes 1px, positive values are dp
  final void resizeTo(int width, int height) {

    if (null != this.rootView) {

      try {

        int oldWidth = this.rootView.getLayoutParams().width;
        int oldHeight = this.rootView.getLayoutParams().height;

        // Example: hide passes MATCH_PARENT (-1), which is not below WRAP_CONTENT (-2) and is kept
        // as is, while its height of 1 is positive and becomes 1 dp in pixels. WRAP_CONTENT itself
        // is also kept.
        if (ViewGroup.LayoutParams.WRAP_CONTENT > width) width = oldWidth;
        else if (0 == width) width = 1;
        else if (0 < width) width =
                (int) ShareHelper.dpToPixels(this.adapter.context, width);
        if (ViewGroup.LayoutParams.WRAP_CONTENT > height) height = oldHeight;
        else if (0 == height) height = 1;
        else if (0 < height) height =
                (int) ShareHelper.dpToPixels(this.adapter.context, height);

        // Plain ViewGroup.LayoutParams replace the old ones, so margins or other parent-specific
        // settings are not carried over; any exception here, such as from absent layout params,
        // leaves the size unchanged.
        this.rootView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
      } catch (Exception ignored) {
      }
    }
  }
}
