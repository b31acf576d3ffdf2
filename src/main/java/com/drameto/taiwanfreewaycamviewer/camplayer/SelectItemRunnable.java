/*
 * Binds the activity's current mileage item to its cached pager page on the UI thread. It finds
 * the item's position in showList and looks up the cached fragment for that position. For a camera
 * page it points the stream view at the camera URL, starts the frame thread and makes the fragment
 * camPlayerFragment. Interchange, rest area and ad pages clear camPlayerFragment instead, and an
 * uncached page or a page of another class leaves it unchanged. SelectItemTimerTask posts this
 * runnable from its timer thread.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.content.res.Configuration;
import android.support.v4.app.Fragment;
import android.view.SurfaceHolder;
import android.view.View;

import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItemType;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.AdPageFragment;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.CamPlayFragment;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.InterchangeFragment;
import com.drameto.taiwanfreewaycamviewer.camplayer.fragment.RestAreaFragment;
import com.drameto.view.stream.FrameThread;
import com.drameto.view.stream.MjpegView;

final class SelectItemRunnable implements Runnable {

    final SelectItemTimerTask task;

    SelectItemRunnable(SelectItemTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        CamPlayerActivity activity = task.activity;
        MileageItem mi = task.activity.nowMileageItem;
        // Nothing is bound without a current item or a list. An item missing from showList also
        // returns early, since indexOf gives -1.
        if (mi != null && activity.showList != null) {
            // indexOf compares with equals, so the first equal entry's page is used.
            int position = activity.showList.indexOf(mi);
            if (position < 0 || position >= activity.showList.size()) {
                return;
            }
            activity.nowMileageItem = mi;
            RoadRegistry.findRoute(mi.getRoadId());
            // Only a page the adapter has already created can be bound.
            Fragment uiFrag = activity.pagerAdapter.getCachedFragment(position);
            if (uiFrag != null) {
                if (uiFrag instanceof CamPlayFragment) {
                    CamPlayFragment fragment = (CamPlayFragment) uiFrag;
                    // Only camera items get a stream, but a CamPlayFragment holding another type
                    // still becomes camPlayerFragment below.
                    if (mi != null && mi.getType() == MileageItemType.Cam) {
                        fragment.mileageItem = mi;
                        mi.getUrlCam();
                        // The preview image and progress bar are shown while the new stream
                        // starts.
                        fragment.previewImage.setVisibility(View.VISIBLE);
                        fragment.progressBar.setVisibility(View.VISIBLE);
                        if (fragment.camView != null) {
                            fragment.camView.setUrl(mi.getUrlCam());
                            MjpegView camView = fragment.camView;
                            // start the stream thread unless it streams already, creating it
                            // anew after stopThread()
                            if (!camView.streaming) {
                                // streaming is set before start(); the frame loop runs while it
                                // stays set.
                                camView.streaming = true;
                                // A Java Thread can be started only once, so a frameThread kept
                                // here must not have been started yet.
                                if (camView.frameThread == null) {
                                    SurfaceHolder holder = camView.surfaceHolder;
                                    camView.getContext().getApplicationContext();
                                    camView.frameThread = new FrameThread(camView, holder);
                                    // Priority 1 is Thread.MIN_PRIORITY, the lowest Java thread
                                    // priority.
                                    camView.frameThread.setPriority(1);
                                }
                                camView.frameThread.start();
                            }
                        }
                    }
                    // loaded is true only in landscape and false in any other orientation.
                    if (activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                        fragment.loaded = false;
                    } else {
                        fragment.loaded = true;
                    }
                    activity.camPlayerFragment = fragment;
                } else if (uiFrag instanceof InterchangeFragment) {
                    // Non-camera pages clear camPlayerFragment, so null-checking users such as
                    // ResumePlaybackRunnable skip them.
                    activity.camPlayerFragment = null;
                } else if (uiFrag instanceof RestAreaFragment) {
                    activity.camPlayerFragment = null;
                } else if (uiFrag instanceof AdPageFragment) {
                    activity.camPlayerFragment = null;
                }
            }
        }
    }
}
