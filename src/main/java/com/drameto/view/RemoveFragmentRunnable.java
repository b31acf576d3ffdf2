/*
 * UI-thread step that hides the banner fragment held by the DelayedRemoveCallback, unless the
 * activity is already finishing.
 */
package com.drameto.view;

final class RemoveFragmentRunnable implements Runnable {
	final UiPostRunnable parent;

	RemoveFragmentRunnable(UiPostRunnable parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		if (!parent.callback.adActivity.isFinishing()) {

			parent.callback.fragmentManager.beginTransaction().hide(parent.callback.fragment).commitAllowingStateLoss();
		}
	}
}
