/*
 * Hosts an activity that inflates its test layout and then attaches itself to the shared
 * TestHarness instance. Each overridden callback passes the activity, and the event, configuration
 * or saved state where there is one, to a static method on b before running the superclass
 * behaviour.
 */
package com.lorsatix.prelogin;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.R;
import com.lorsatix.TestHarness;

public class AndroidTestActivity extends AppCompatActivity {

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		b.a(this, event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		b.f(this, newConfig);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		b.g(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.android_test_activity);
        // The content view is set before attaching, so the harness receives the activity with its
        // layout already in place.
        TestHarness harness = TestHarness.getInstance();
        harness.attach(this);
	}

	@Override
	protected void onDestroy() {
		b.h(this);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		b.j(this);
		super.onPause();
	}

	@Override
	protected void onRestart() {
		b.l(this);
		super.onRestart();
	}

	@Override
	protected void onResume() {
		b.m(this);
		super.onResume();
	}

	@Override
	protected void onStart() {
		b.o(this);
		super.onStart();
	}

	@Override
	protected void onStop() {
		b.r(this);
		super.onStop();
	}
}
