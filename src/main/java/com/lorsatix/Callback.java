/*
 * Declares a single callback method that is invoked when something completes.
 */
package com.lorsatix;

public interface Callback {
    void onComplete();
}
