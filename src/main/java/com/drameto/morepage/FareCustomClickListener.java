/*
 * Starts the custom-mode fare activity through the more-page fragment. The which argument is
 * ignored, so it starts the same activity whichever dialog button it is attached to.
 */
package com.drameto.morepage;

import android.content.DialogInterface;
import android.content.Intent;

import com.drameto.taiwanfreewaycamviewer.etcfare.custommode.ETCFareCustomModeActivity;

final class FareCustomClickListener implements DialogInterface.OnClickListener {
	final MorePageFragment fragment;

	FareCustomClickListener(MorePageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		Intent intent = new Intent();
		intent.setClass(this.fragment.activity, ETCFareCustomModeActivity.class);
		this.fragment.startActivity(intent);
	}

}
