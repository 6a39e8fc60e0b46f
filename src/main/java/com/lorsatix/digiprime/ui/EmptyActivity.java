/*
 * Activity that only shows the dgpm_activity_empty layout. Each overridden lifecycle callback, and
 * touch dispatch, first passes the activity and the callback's argument to a static method of b.
 * It then runs the superclass behaviour unchanged.
 */
package com.lorsatix.digiprime.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.digiprime.R;

public class EmptyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved state reaches b before super.onCreate restores anything from it.
        b.g(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dgpm_activity_empty);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        b.a(this, motionEvent);
        // The result from super is returned as it is, so this override does not change which
        // touches are consumed.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        b.f(this, configuration);
        super.onConfigurationChanged(configuration);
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
