/*
 * Caches the views of one route row and is kept in the row's tag for reuse by getView.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.custom2;

import android.widget.ImageView;
import android.widget.TextView;

/** 自訂自viewholder物件 */
public final class InterchangeViewHolder {

	TextView sequence;

	ImageView roadIcon;
	TextView interchangeTitle;

}
