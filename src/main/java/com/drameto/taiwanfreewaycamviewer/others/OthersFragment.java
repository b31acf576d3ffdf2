/*
 * Fragment that only inflates a fixed layout and returns it; it takes no arguments and keeps the
 * attached activity and the inflated view in fields.
 */
package com.drameto.taiwanfreewaycamviewer.others;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drameto.color.LayoutRes;
import com.drameto.view.BaseFragment;

public final class OthersFragment extends BaseFragment {
    private View view;
    private Activity activity;

    public static OthersFragment newInstance() {
        return new OthersFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // With a null parent, layout parameters on the layout's root element are not applied.
        view = inflater.inflate(LayoutRes.fragment_others, null);
        return view;
    }

}
