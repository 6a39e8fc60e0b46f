package com.lorsatix;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the chat screen that is currently shown: attached in its onCreate, detached in its
 * onDestroy. Kept weakly so a destroyed screen is never held.
 */
public final class ActivityHolder {

    private static WeakReference<Activity> current;

    private ActivityHolder() {
    }

    public static void attach(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static void detach() {
        if (current != null) {
            current.clear();
        }
        current = null;
    }
}
