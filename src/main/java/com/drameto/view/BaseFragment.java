package com.drameto.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
	private static final String TAG = BaseFragment.class.getSimpleName();
	private Context context;


	@Override
	public final void a(Context activity) {
		super.a(activity);

		context = activity;
	}

	@Override
	public void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
	}

	@Override
	public final void r() {
		super.r();
	}

	@Override
	public void c() {
		super.c();
	}

	@Override
	public void d() {
		super.d();

	}

	@Override
	public final void q() {
		super.q();

	}

	@Override
	public final void p() {
		super.p();

	}

}
