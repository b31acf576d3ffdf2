/*
 * Support fragment that keeps the Context it is attached to. onAttach is final, so subclasses
 * cannot skip storing it.
 */
package com.drameto.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
	private static final String TAG = BaseFragment.class.getSimpleName();
	private Context context;


	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);

		this.context = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
