/*
 * Shows one zoomable image from imageUrl in a PhotoView, with a progress bar and a message line.
 * onCreateView inflates the layout, binds the three views through ButterKnife and sets the zoom
 * range and crop. It also hides both indicators and attaches a layout listener that removes itself
 * on first layout. onDestroyView clears the bindings, so photoView is null again afterwards.
 * loadImage is the entry point used by its owner. It does nothing until imageUrl is set and the
 * view is bound. Otherwise it fetches through Glide into a DrawableImageTarget, which drives the
 * indicators and sets the picture.
 */
package com.drameto.taiwanfreewaycamviewer.trafficmap;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;

import com.drameto.color.LayoutRes;
import com.drameto.taiwanfreewaycamviewer.R;
import com.drameto.view.AdActivity;

import uk.co.senab.photoview.PhotoView;

public final class PhotoViewerFragment extends Fragment {

    static final String TAG = PhotoViewerFragment.class.getSimpleName();

    @BindView(R.id.imageView)
    PhotoView photoView;

    @BindView(R.id.progressBar)
    ProgressBar pbLoading;

    @BindView(R.id.textView)
    TextView tvMessage;

    /**
     * TrafficMapsFragment assigns this each time it builds its view; while it is null, loadImage
     * is a no-op.
     */
    String imageUrl = null;

    private AdActivity activity;

    private Unbinder unbinder;

    View rootView;

    public static PhotoViewerFragment newInstance() {
        final PhotoViewerFragment fragment = new PhotoViewerFragment();
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.activity = (AdActivity) getActivity();
        this.rootView = inflater.inflate(LayoutRes.fragment_photoviewer, null);
        // Binding must come first, because the lines below use photoView, pbLoading and tvMessage.
        this.unbinder = ButterKnife.bind(this, this.rootView);

        // validate, then apply the minimum, medium and maximum zoom levels; they must ascend
        this.photoView.setScaleLevels(0.1f, 1.7f, 32f);

        this.photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Both indicators start hidden; DrawableImageTarget shows them only while loading or after
        // a failure.
        this.pbLoading.setVisibility(View.INVISIBLE);
        this.tvMessage.setVisibility(View.INVISIBLE);

        final ViewTreeObserver vto = this.rootView.getViewTreeObserver();
        if (vto != null) {
            if (vto.isAlive()) {
                vto.addOnGlobalLayoutListener(this.layoutListener);
            }
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // unbinder is null if no view was ever created, and unbinding twice would throw.
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Runs once after the first layout and then unregisters itself, using the pre-16 method name
     * on older versions.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            if (Build.VERSION.SDK_INT < 16) {
                PhotoViewerFragment.this.rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } else {
                PhotoViewerFragment.this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    };

    /**
     * Holds a PhotoBitmapTarget bound to this fragment; loadImage goes through DrawableImageTarget
     * instead.
     */
    private SimpleTarget bitmapTarget = new PhotoBitmapTarget(this);


    public void loadImage() {
        // After onDestroyView photoView is null, so a call on a hidden, view-less fragment loads
        // nothing.
        if (this.imageUrl != null && this.photoView != null) {
            // Glide.with(this) ties the request to this fragment's lifecycle, and
            // DiskCacheStrategy.NONE keeps nothing on disk. A new target on the same PhotoView
            // makes Glide clear any earlier request still held by that view.
            Glide.with(this)
            .load(this.imageUrl)
            .crossFade()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(new DrawableImageTarget(this, this.photoView));
        }
    }
}
