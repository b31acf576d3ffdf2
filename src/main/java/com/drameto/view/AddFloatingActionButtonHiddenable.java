/*
 * Floating add button from the getbase library whose isShown answers from the public shown flag,
 * set by setShown or directly, and not from the view's real visibility. getMarginRight and
 * getMarginBottom read the button's margins and return 0 when its layout params carry none.
 */
package com.drameto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class AddFloatingActionButtonHiddenable extends com.getbase.floatingactionbutton.AddFloatingActionButton {
	public boolean shown = true;
	private int animationDuration = 200;

	public AddFloatingActionButtonHiddenable(Context context) {
		super(context);
	}

	public AddFloatingActionButtonHiddenable(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AddFloatingActionButtonHiddenable(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public final void setShown(boolean shown) {
		this.shown = shown;
	}

	/**
	 * Replaces View.isShown, which normally checks visibility up the parent chain; any code that
	 * calls it, the framework included, now sees only the flag.
	 */
	@Override
	public boolean isShown() {
		return shown;
	}

	private int getMarginRight() {
		int marginRight = 0;
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			marginRight = ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
		}
		return marginRight;
	}

	private int getMarginBottom() {
		int marginBottom = 0;
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			marginBottom = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
		}
		return marginBottom;
	}
}
