/*
 * Declares a callback that a listener implements for two distinct actions.
 */
package com.lorsatix;

public interface DualActionListener {
    void onFirstAction();

    void onSecondAction();
}
