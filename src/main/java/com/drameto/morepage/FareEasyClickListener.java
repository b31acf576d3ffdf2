/*
 * Starts the easy-mode fare activity through the more-page fragment. The which argument is
 * ignored, so the same activity starts whichever dialog button it is attached to.
 */
package com.drameto.morepage;

import android.content.DialogInterface;
import android.content.Intent;

import com.drameto.taiwanfreewaycamviewer.etcfare.easymode.ETCFareEasyActivity;

final class FareEasyClickListener implements DialogInterface.OnClickListener {
	final MorePageFragment fragment;

	FareEasyClickListener(MorePageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		Intent intent = new Intent();
		intent.setClass(this.fragment.activity, ETCFareEasyActivity.class);
		this.fragment.startActivity(intent);
	}

}
