/*
 * Shows one freeway camera. The fragment is built from a serialized mileage item and inflates a
 * layout that holds an MJPEG stream view, a preview image, a title and a speed readout. It wires
 * helper listeners back to itself. The preview bitmap is fetched asynchronously and placed by
 * PreviewImageListener. When the stream reports its first frame, FirstFrameForwarder hides the
 * preview and progress bar on the UI thread. Each frame passes through FrameForwarder to whatever
 * CamFrameListener is set at that moment. onAttach must run before onCreateView, because building
 * the stream view and posting to the UI thread both use the stored activity.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drameto.color.IdRes;
import com.drameto.color.LayoutRes;
import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.CamDir;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItemType;
import com.drameto.taiwanfreewaycamviewer.speed.SpeedCache;
import com.drameto.view.BaseFragment;
import com.drameto.view.stream.MjpegView;

public class CamPlayFragment extends BaseFragment {

    private final static int timeoutMillis = 10 * 1000;

    /**
     * Read from the arguments in onCreate; it is null if the "MileageItem" key is absent.
     */
    public MileageItem mileageItem = null;

    /**
     * Created in onCreateView and null before that, which is why stopFrameGrab checks it.
     */
    public MjpegView camView = null;

    public boolean loaded = false;

    /**
     * Read on every frame by FrameForwarder; while it is null, frames are dropped.
     */
    CamFrameListener frameListener;
    /**
     * Handed to the stream view once in onCreateView, so it must be assigned before the view is
     * built; later assignments do not reach the stream.
     */
    public GestureDetector gestureDetector;

    /**
     * Read by PreviewImageListener and HidePreviewRunnable; both stay null until onCreateView.
     */
    public ImageView previewImage;
    public ProgressBar progressBar;
    private ImageLoader imageLoader;
    private View speedLayout;
    private TextView speedView;
    private TextView titleView;
    private View recordLayout;
    private TextView recordText;
    private View contentView;
    /**
     * Stored in onAttach and used to construct the stream view and to post work to the UI thread.
     */
    Activity activity;

    private static final String TAG = CamPlayFragment.class
            .getSimpleName();

    public PlaybackListener playbackListener;

    /**
     * Use this factory. onCreate reads the item back from the "MileageItem" argument and throws a
     * NullPointerException if the fragment was built without arguments.
     */
    public static CamPlayFragment newInstance(MileageItem item) {
        CamPlayFragment fragment = new CamPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MileageItem", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void setFrameListener(CamFrameListener frameListener) {
        // A null argument is ignored, so this method cannot clear an existing listener.
        if (frameListener != null) {
            this.frameListener = frameListener;
        }
    }

    public final void stopFrameGrab() {
        if (camView != null) {
            camView.setGetFrame(false);
        }
    }

    public final void hideRecordLayout() {
        // recordLayout is assigned in onCreateView; calling this earlier throws a
        // NullPointerException.
        recordLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mileageItem = (MileageItem) args.getSerializable("MileageItem");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        contentView = inflater.inflate(LayoutRes.fragment_camplay_item_cam,
                container, false);
        imageLoader = ImageLoader.getInstance();
        View inflated = contentView;
        camView = new MjpegView(activity);
        camView.setDisplayMode(4);
        camView.running = false;
        ViewGroup camLayout=(ViewGroup)inflated.findViewById(IdRes.cam_layout);
        camLayout.addView(camView);
        // Both forwarders hold this fragment, so they see fields changed after this point, such as
        // a newly set frame listener.
        camView.setFrameListener(new FrameForwarder(this));
        camView.setGestureDetector(gestureDetector);
        previewImage = (ImageView) inflated.findViewById(IdRes.cam_preview);
        progressBar = (ProgressBar) inflated.findViewById(IdRes.progressBar);
        titleView = (TextView) inflated.findViewById(IdRes.title);
        speedView = (TextView) inflated.findViewById(IdRes.speed);
        speedLayout = inflated.findViewById(IdRes.layoutSpeed);
        recordLayout = inflated.findViewById(IdRes.layoutVideoRecord);
        recordText = (TextView) inflated.findViewById(IdRes.record_text);
        camView.setFirstFrameListener(new FirstFrameForwarder(this));
        MileageItem Mileageitem = mileageItem;
        if (Mileageitem != null) {
            MileageItemType t = Mileageitem.getType();
            // Only camera items get a preview, title and speed. For other types, or a null picture
            // URL, these views keep their layout defaults.
            if (t == MileageItemType.Cam) {
                final String picUrl = Mileageitem.getUrlPic();
                if (picUrl != null) {
                    if (contentView != null) {
                        imageLoader.loadImage(picUrl,
                                (DisplayImageOptions) null, new PreviewImageListener(this));
                        RoadPoints position = RoadRegistry
                                .findRoute(Mileageitem.getRoadId());
                        // The title is the route code, direction and kilometre text joined by
                        // spaces, with " km" appended. If no route matches, the title is left
                        // unset.
                        if (position != null && mileageItem != null) {
                            String name = position.code
                                    + " "
                                    + mileageItem.getDirChineseString()
                                    + " "
                                    + mileageItem.getKMString()
                                    + " km";
                            titleView.setText(name);
                        }
                    }
                    if (contentView != null) {
                        if (mileageItem != null) {
                            // The cached entry for this road section holds two speeds. A missing
                            // road, a section out of range or an array shorter than two leaves the
                            // speed view unchanged.
                            int[] sp = SpeedCache
                                    .getSpeed(mileageItem.getRoadId(),
                                            mileageItem
                                                    .getInterchangeSectionIndex());
                            if (sp != null && sp.length >= 2) {
                                CamDir d = mileageItem.getDir();
                                int selectedSpeed;
                                // Index 0 serves eastbound and southbound cameras and index 1
                                // every other direction; for example, sp = {85, 45} on a
                                // northbound camera shows 45 in orange.
                                if (d == CamDir.EAST || d == CamDir.SOUTH) {
                                    selectedSpeed = sp[0];
                                } else {
                                    selectedSpeed = sp[1];
                                }
                                String speedStr;
                                // Negative speeds show "--", and getColorForSpeed returns gray for
                                // them.
                                if (selectedSpeed < 0) {
                                    speedStr = "--";
                                } else {
                                    speedStr = String
                                            .valueOf(selectedSpeed);
                                }
                                if (speedView != null) {
                                    speedView.setText(speedStr);
                                    int speedColor = SpeedCache
                                            .getColorForSpeed(selectedSpeed);
                                    speedView
                                            .setTextColor(speedColor);
                                }
                            }
                        }
                    }
                }
            }
        }
        return contentView;
    }

}
