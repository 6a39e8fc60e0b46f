/*
 * Listener with a start hook, a hook taking a string array, and a completion hook.
 */
package com.lorsatix;

public interface ListLoadCallback {
    void onStarted();

    void onResults(String[] items);

    void onCompleted();
}
