/*
 * Injects an activity's dependencies through its application: inject requires a non-null activity
 * whose application implements HasAndroidInjector, then injectObject gets the injector from that
 * application and applies it to the activity.
 */
package com.lorsatix;

import android.app.Activity;
import android.app.Application;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AndroidInjection {
    public static void inject(Activity activity) {
        Preconditions.checkNotNull(activity, "activity");
        Application application = activity.getApplication();
        if (application instanceof HasAndroidInjector) {
            injectObject(activity, (HasAndroidInjector) application);
            return;
        }
        // Any other application type is a setup error, so this fails at once with a message naming
        // the application's class.
        throw new RuntimeException(String.format("%s does not implement %s", new Object[]{application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()}));
    }

    private static void injectObject(Object instance, HasAndroidInjector injectable) {
        AndroidInjector<Object> androidInjector = injectable.androidInjector();
        // A null injector fails here with the application class in the message, before inject is
        // ever called on it.
        Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null", injectable.getClass());
        androidInjector.inject(instance);
    }
}
