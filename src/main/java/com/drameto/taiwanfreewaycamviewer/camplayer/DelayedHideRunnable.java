/*
 * Hides the current camera fragment's record layout when run; PlayVideoRunnable posts it one
 * second after its own run.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

final class DelayedHideRunnable implements Runnable {

    final PlayVideoRunnable parent;

    DelayedHideRunnable(PlayVideoRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.camPlayerFragment.hideRecordLayout();
    }
}
