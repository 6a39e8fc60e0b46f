package com.lorsatix;

/**
 * Implementers receive resume, pause and stop only.
 */
public interface LifecycleCallbacks {

    void onResume();

    void onPause();

    void onStop();

    /** Card security code rejected (status 9912, up to three failures): the field shows the error. */
    void showCvvFieldError();

    /** Fourth failure: the recoverable error dialog. */
    void showCvvErrorDialog();

    /** Fifth failure: the fatal error dialog. */
    void showFatalCvvErrorDialog();
}
