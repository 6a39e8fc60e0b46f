package com.lorsatix;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds one Handler on the main looper, shared by whoever posts work to the main thread.
 */
final class HandlerProvider {

    private static final HandlerProvider INSTANCE = new HandlerProvider();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerProvider() {
    }

    static HandlerProvider getInstance() {
        return INSTANCE;
    }

    static Handler getHandler(HandlerProvider provider) {
        return provider.handler;
    }
}
