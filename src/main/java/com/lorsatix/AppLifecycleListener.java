/*
 * Callback contract for being told when the app moves to background or foreground.
 */
package com.lorsatix;

public interface AppLifecycleListener {

    void appInBackground();

    void appInForeground();
}
