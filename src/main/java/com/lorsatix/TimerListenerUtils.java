package com.lorsatix;

/**
 * Static methods taking a TimerListener, plus an interval for registration; every body is empty,
 * so calls return without effect.
 */
public final class TimerListenerUtils {

    public static void registerListener(TimerListener listener, int interval) {
    }

    public static void removeListener(TimerListener listener) {
    }

    public static void clearListener(TimerListener listener) {

    }

}
