/*
 * Fallback handler for MarkerInterface2 events that only logs the class of each non-null event it
 * receives. Its key is Integer.MIN_VALUE.
 */
package com.lorsatix;

import android.util.Log;

import androidx.annotation.Nullable;

import com.lorsatix.ui.multiadapter.EventHandler;

public class DefaultEventHandler extends EventHandler<MarkerInterface2> {

    public DefaultEventHandler()
    {
        super(MarkerInterface2.class);
    }

    @Override
    public void handle(@Nullable MarkerInterface2 event) {
        // A null event is ignored silently, with nothing logged.
        if(event!=null) Log.i("Default Event Handler","No proper handler for "+event.getClass());
    }

    @Override
    public int getKey() {
        return Integer.MIN_VALUE;
    }
}
