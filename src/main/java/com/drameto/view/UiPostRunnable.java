/*
 * Delayed step that moves the hiding of the fragment onto the activity's UI thread through
 * runOnUiThread.
 */
package com.drameto.view;

final class UiPostRunnable implements Runnable {
	final DelayedRemoveCallback callback;

	UiPostRunnable(DelayedRemoveCallback delayedRemoveCallback) {
		callback = delayedRemoveCallback;
	}

	@Override
	public final void run() {
		callback.adActivity.runOnUiThread(new RemoveFragmentRunnable(this));
	}
}
