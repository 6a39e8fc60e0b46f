/*
 * An activity that shows activity_library. In each lifecycle callback and in touch dispatch, it
 * first calls a static method on b, passing itself and the callback's argument, and then runs the
 * superclass behaviour.
 */
package com.lorsatix.fd_manage;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.b;

public class LibraryActivity extends AppCompatActivity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        b.a(this, ev);
        // The superclass result is returned unchanged, so the call to b does not change whether
        // the touch is consumed.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        b.f(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // b.g runs before super.onCreate. setContentView comes after super.onCreate, as
        // AppCompatActivity needs its delegate set up before content is set.
        b.g(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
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
        // Here too the call to b comes before super.onStop.
        b.r(this);
        super.onStop();
    }
}
