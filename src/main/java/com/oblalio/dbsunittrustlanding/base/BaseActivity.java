/*
 * Base activity for screens that inflate a fixed layout: onCreate sets the content view from the
 * subclass's layoutRes() after the superclass call. Each lifecycle override, plus touch dispatch
 * and configuration changes, first passes the activity and any event or state to a static call on
 * b and then runs the superclass method, so subclasses overriding these must call super.
 */
package com.oblalio.dbsunittrustlanding.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.b;

public abstract class BaseActivity extends AppCompatActivity {
    @CallSuper
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        b.a(this, ev);
        // Whether the event counts as consumed is decided only by the superclass dispatch.
        return super.dispatchTouchEvent(ev);
    }

    @CallSuper
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        b.f(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        b.g(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Subclasses can look up views only after calling super.onCreate, because the layout is
        // set here.
        setContentView(layoutRes());
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        b.h(this);
        super.onDestroy();
    }

    @CallSuper
    @Override
    protected void onPause() {
        b.j(this);
        super.onPause();
    }

    @CallSuper
    @Override
    protected void onRestart() {
        b.l(this);
        super.onRestart();
    }

    @CallSuper
    @Override
    protected void onResume() {
        b.m(this);
        super.onResume();
    }

    @CallSuper
    @Override
    protected void onStart() {
        b.o(this);
        super.onStart();
    }

    @CallSuper
    @Override
    protected void onStop() {
        b.r(this);
        super.onStop();
    }

    @LayoutRes
    protected abstract int layoutRes();
}
