/*
 * Keeps the Context it is built with and exposes an int count and a boolean enabled flag through
 * getters.
 */
package com.lorsatix;

import android.content.Context;

public class ContextCounter {
    private int count;
    private boolean enabled;

    private Context context;


    public ContextCounter(Context baseCtx) {
        context = baseCtx;
    }


    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
