/*
 * Hosts the library's primary layout in a plain AppCompat activity. Every overridden lifecycle
 * callback, and touch dispatch, first passes the activity and its arguments to a matching static
 * call on the imported class b. It then defers to the superclass, so standard activity behavior is
 * kept.
 */
package com.lorsatix.android_skeletonloading;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.LayoutResources;

public class LibraryActivity extends AppCompatActivity {

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		b.f(this, configuration);
		super.onConfigurationChanged(configuration);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		b.g(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The layout is set after super.onCreate so that AppCompat's window setup has already run.
		setContentView(LayoutResources.layoutPrimary);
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

	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent)
	{
		b.a(this, motionEvent);
		// The superclass result alone decides whether the touch event is consumed.
		return super.dispatchTouchEvent(motionEvent);
	}
}
