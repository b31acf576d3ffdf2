package com.drameto.view;

final class RemoveFragmentRunnable implements Runnable {
	final UiPostRunnable parent;

	RemoveFragmentRunnable(UiPostRunnable p) {
		parent = p;
	}

	@Override
	public final void run() {
		if (!parent.callback.adActivity.isFinishing()) {

			parent.callback.activity.beginTransaction().hide(parent.callback.fragment).commitAllowingStateLoss();
		}
	}
}
