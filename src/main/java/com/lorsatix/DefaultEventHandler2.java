/*
 * Fallback processor for BusEvent: it logs the class of any non-null event it receives, and
 * process just delegates to handle.
 */
package com.lorsatix;

import android.util.Log;

import androidx.annotation.Nullable;

public class DefaultEventHandler2 extends TypedProcessor<BusEvent> {

    public DefaultEventHandler2() {
        super(BusEvent.class);
    }

    @Override
    public int typeHash() {
        // Returns the smallest possible int, so no other hash value can be lower.
        return Integer.MIN_VALUE;
    }

    @Override
    public void handle(@Nullable BusEvent event) {
        // A null event is ignored and nothing is logged.
        if (event != null) {
            Log.i("Default Event Handler", "No proper handler for " + event.getClass());

        }
    }

    @Override
    public void process(BusEvent event) {
        handle(event);
    }
}
