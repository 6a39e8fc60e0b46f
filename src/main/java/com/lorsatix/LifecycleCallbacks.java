package com.lorsatix;

/**
 * Implementers receive resume, pause and stop only.
 */
public interface LifecycleCallbacks {

    void onResume();

    void onPause();

    void onStop();
}
