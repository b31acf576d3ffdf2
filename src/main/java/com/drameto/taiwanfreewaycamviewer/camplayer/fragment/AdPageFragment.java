/*
 * Fragment that shows one ad page of the camera pager. newInstance stores the MileageItem in the
 * arguments, onAttach keeps the activity for AdClickListener, and onCreate restores the item.
 * onCreateView builds the page from the item's AdUnit: the title, text and background colors, a
 * click handler, and an image loaded through the shared ImageLoader. The pager adapter assigns
 * gestureDetector, and touches on the root view reach it through AdTouchListener.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.drameto.R;
import com.drameto.clickcoin.model.AdUnit;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.view.BaseFragment;

public class AdPageFragment
        extends BaseFragment {
    static final String TAG = AdPageFragment.class.getSimpleName();
    private MileageItem item = null;
    /**
     * Public so the pager adapter can attach its own touch listener; it is null until onCreateView
     * runs.
     */
    public View rootView;
    /**
     * Assigned by the pager adapter after instantiation; AdTouchListener reads it on every touch,
     * so it can be set after the view exists.
     */
    public GestureDetector gestureDetector;
    private ImageLoader imageLoader;
    Activity activity;
    private TextView titleView;
    private ImageView imageView;

    public static AdPageFragment newInstance(MileageItem mileageItem) {
        AdPageFragment fragment = new AdPageFragment();
        Bundle args = new Bundle();
        args.putSerializable("MileageItem", mileageItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Reads the item from getArguments() using the same key newInstance wrote.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        this.item = (MileageItem) arguments.getSerializable("MileageItem");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_camplay_item_ad, container, false);
        imageLoader = ImageLoader.getInstance();
        View rootView = this.rootView;
        if (rootView != null) {
            // This listener reads gestureDetector at touch time, so taps work whether the adapter
            // assigns the detector before or after this view is built.
            rootView.setOnTouchListener(new AdTouchListener(this));
        }
        TextView titleView = (TextView) rootView.findViewById(R.id.title);
        this.titleView = titleView;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.image);
        this.imageView = imageView;
        // The title starts empty and stays empty when the item or its title is missing.
        titleView.setText("");
        if (item != null && item.getTitle() != null) {
            titleView.setText(item.getTitle());
            AdUnit adUnit = item.getAdUnit();
            if (adUnit != null) {
                if (rootView != null) {
                    // The click handler is installed only when the item carries an ad unit.
                    rootView.setOnClickListener(new AdClickListener(this, adUnit));
                }
                // The ad unit's title overrides the item title set just above.
                titleView.setText(adUnit.getTitle());
                // A null text color gives black; Color.parseColor throws on a string it cannot
                // read, and that exception is dropped, keeping the default text color.
                try {
                    String textColor = adUnit.getTextColor();
                    if (textColor == null) {
                        titleView.setTextColor(Color.BLACK);
                    } else {
                        titleView.setTextColor(Color.parseColor(textColor));
                    }
                } catch (Exception e) {
                }
                // A null background color gives a transparent root; a string that cannot be parsed
                // leaves the layout's own background.
                try {
                    String bgColor = adUnit.getBgColor();
                    if (bgColor == null) {
                        this.rootView.setBackgroundColor(Color.TRANSPARENT);
                    } else {
                        this.rootView.setBackgroundColor(Color.parseColor(bgColor));
                    }
                } catch (Exception e) {
                }

                // Loads the image asynchronously; ImageLoadLogger receives the loading callbacks.
                imageLoader.displayImage(adUnit.getImage(), imageView, new ImageLoadLogger(this));
            }
        }
        return this.rootView;
    }
}
