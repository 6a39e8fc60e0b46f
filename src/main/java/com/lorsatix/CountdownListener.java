package com.lorsatix;

/**
 * Told how far a countdown has run, in buckets of seconds, and when it has run out.
 */
public interface CountdownListener {

    void onTick(int seconds);

    void onFinished();

    default void onElapsed(int seconds) {
        onTick(seconds);
    }

    default void onTimeout() {
        onFinished();
    }
}
