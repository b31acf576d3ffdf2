package com.drameto.clickcoin.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.drameto.clickcoin.AdLoader;

/**
 * A banner of the app's own ad server: shows the first unit of its placement as an image that
 * opens the unit's link.
 */
public class AdView extends FrameLayout {
	public String adUnitId;
	public AdListener adListener;
	public final AdLoader adLoader;
	final ImageView imageView;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		adLoader = new AdLoader(context);
		imageView = new ImageView(context);
		imageView.setAdjustViewBounds(true);
		addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}
}
