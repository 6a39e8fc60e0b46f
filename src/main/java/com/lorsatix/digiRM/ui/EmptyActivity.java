/*
 * Shows the activity_empty layout and nothing else. Every overridden callback passes the activity,
 * plus its event, configuration or saved state where it has one, to a static method of b and only
 * then calls the superclass.
 */
package com.lorsatix.digiRM.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.digiRM.R;

public class EmptyActivity extends AppCompatActivity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The return value is super's alone, so nothing from b.a changes whether the touch is
        // reported as consumed.
        b.a(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        b.f(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        b.g(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, which AppCompatActivity needs to set up its delegate
        // before a content view is attached.
        setContentView(R.layout.activity_empty);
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
