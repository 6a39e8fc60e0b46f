/*
 * Hosts a single screen whose content is LayoutRes2.library_activity. Each overridden lifecycle or
 * touch callback first passes the activity to a static method on b, along with the event,
 * configuration or bundle where there is one. It then calls the superclass, so b is invoked before
 * the framework handles each callback.
 */
package com.lorsatix.mfecore;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.LayoutRes2;

public class LibraryActivity extends AppCompatActivity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        b.a(this, event);
        // Whether the touch is consumed depends only on the superclass result, because anything
        // b.a returns is discarded.
        return super.dispatchTouchEvent(event);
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
        // The content view is set after super.onCreate, once the AppCompat delegate has been
        // created.
        setContentView(LayoutRes2.library_activity);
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
