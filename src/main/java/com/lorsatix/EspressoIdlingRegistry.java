/*
 * Keeps one shared Espresso CountingIdlingResource named GLOBAL, created on first use; increment
 * and decrement adjust its count, and Espresso treats it as idle only when the count is zero.
 */
package com.lorsatix;

import androidx.test.espresso.IdlingResource;
import androidx.test.espresso.idling.CountingIdlingResource;

public class EspressoIdlingRegistry {

    private static CountingIdlingResource globalResource;

    public static void increment() {
        // Called only for its side effect of creating the resource if needed, so the field is
        // non-null on the next line.
        getGlobalResource();
        globalResource.increment();
    }

    public static final IdlingResource getGlobalResource() {
        if (globalResource == null) {
            globalResource = new CountingIdlingResource("GLOBAL");
        }
        return globalResource;
    }

    public static void decrement() {
        getGlobalResource();
        globalResource.decrement();
    }
}
