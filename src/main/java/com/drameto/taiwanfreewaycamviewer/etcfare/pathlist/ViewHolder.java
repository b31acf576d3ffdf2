package com.drameto.taiwanfreewaycamviewer.etcfare.pathlist;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one path-list row: an interchange row or a fare row.
 */
final class ViewHolder {
	TextView seq;
	ImageView roadIcon;
	TextView interchangeTitle1;
	TextView meter;
	TextView meterTotal;
	TextView meterCharge;
	TextView meterChargeTotal;
	TextView price1, price2, price3;
	TextView price1Total, price2Total, price3Total;
}
