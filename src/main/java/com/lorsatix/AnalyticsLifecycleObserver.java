/*
 * Bridges Android lifecycle events to a delegate analytics object. Once constructed, it listens to
 * every activity of the application and adds fragment listening to each AppCompatActivity as that
 * activity is created. It forwards activity resume and pause, and fragment resume and pause, to
 * the delegate set through setBaseAnalytics. Its own navigator methods are empty except
 * logTransaction, which also forwards. setBaseAnalytics must run before the first activity resumes
 * or pauses, because those two callbacks call the delegate directly, whereas the fragment
 * callbacks and logTransaction skip the call when none is set.
 */
package com.lorsatix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class AnalyticsLifecycleObserver extends FragmentManager.FragmentLifecycleCallbacks implements FragmentNavigator3,
        Application.ActivityLifecycleCallbacks {

    private FragmentNavigator3 baseAnalytics;

    private final int version;
    private final Application application;

    /**
     * Registering here means the observer only sees activities created after construction; one
     * created earlier never gets onActivityCreated, so its fragments are not tracked.
     */
    public AnalyticsLifecycleObserver(Application application) {
        version = 1;
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
    }

    public void setBaseAnalytics(FragmentNavigator3 builder) {
        Logger5.debugFormat(AnalyticsLifecycleObserver.class.getSimpleName(), "setBaseAnalytics :: ");
        this.baseAnalytics = builder;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The true flag also covers child fragments nested inside other fragments; activities that
        // are not AppCompatActivity get only the activity-level forwarding.
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(this, true);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.baseAnalytics.popBackStack();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.baseAnalytics.launchFrom(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        super.onFragmentAttached(fm, f, context);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        super.onFragmentPaused(fm, f);
        if (this.baseAnalytics != null) {
            baseAnalytics.addFragment(f);
        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        super.onFragmentResumed(fm, f);
        if (this.baseAnalytics != null) {
            baseAnalytics.replaceFragment(f);
        }
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        super.onFragmentStarted(fm, f);
    }

    @Override
    public void launchFrom(Activity activity) {

    }

    @Override
    public void addFragment(Fragment f) {

    }

    @Override
    public void replaceFragment(Fragment f) {

    }

    @Override
    public void popBackStack() {

    }

    @Override
    public void logTransaction(String eventName, String eventParams, long value, long token) {
        // Events logged before a delegate is set are dropped, not queued.
        if (this.baseAnalytics != null) {
            this.baseAnalytics.logTransaction(eventName, eventParams, value, token);
        }
    }
}
