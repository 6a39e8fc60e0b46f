package com.lorsatix.fd_create.base.framework;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.b;

/**
 * Each lifecycle override first passes this fragment to b and then calls super. Keep that order.
 */
public class FrameworkFragment extends Fragment {

	@Override
	protected void onPause() {
		b.k(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		b.n(this);
		super.onResume();
	}

	@Override
	protected void onStart() {
		b.q(this);
		super.onStart();
	}

	@Override
	protected void onStop() {
		b.t(this);
		super.onStop();
	}

}
