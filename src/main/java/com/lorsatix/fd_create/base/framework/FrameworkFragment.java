/*
 * Fragment base whose four lifecycle callbacks each pass this fragment to a method of b before
 * running the superclass callback.
 */
package com.lorsatix.fd_create.base.framework;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.b;

public class FrameworkFragment extends Fragment {

	@Override
	public void onPause() {
		b.k(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		b.n(this);
		super.onResume();
	}

	@Override
	public void onStart() {
		b.q(this);
		super.onStart();
	}

	@Override
	public void onStop() {
		b.t(this);
		super.onStop();
	}

}
