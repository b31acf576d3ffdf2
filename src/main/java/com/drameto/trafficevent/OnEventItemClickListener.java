/*
 * Row click callback invoked by the list holders; receives no position.
 */
package com.drameto.trafficevent;

public interface OnEventItemClickListener {
  public void onItemClick();
}
