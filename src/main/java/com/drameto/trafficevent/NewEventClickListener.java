/*
 * Click handler that opens the new traffic event screen by explicitly starting
 * TrafficEventNewActivity from the fragment, with no extras.
 */
package com.drameto.trafficevent;

import android.content.Intent;
import android.view.View;

/* package */ final class NewEventClickListener implements View.OnClickListener {
  final TrafficEventListFragment fragment;

  NewEventClickListener(TrafficEventListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent();
    intent.setClass(fragment.context, TrafficEventNewActivity.class);
    fragment.startActivity(intent);
  }
}
