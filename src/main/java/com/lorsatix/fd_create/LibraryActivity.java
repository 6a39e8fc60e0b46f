/*
 * Shows the activity_library layout and adds nothing else of its own. Each lifecycle callback and
 * the touch dispatch first calls a matching static method on b with this activity, plus the event,
 * configuration or bundle where there is one, and then calls the superclass method.
 */
package com.lorsatix.fd_create;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.b;

public class LibraryActivity extends AppCompatActivity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        b.a(this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        b.f(this, configuration);
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        b.g(this, bundle);
        super.onCreate(bundle);
        // setContentView comes after super.onCreate because AppCompatActivity must finish setting
        // up its delegate before content is installed.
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
        b.r(this);
        super.onStop();
    }
}
