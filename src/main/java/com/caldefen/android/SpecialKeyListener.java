package com.caldefen.android;

/**
 * Receives the secure keypad's special keys (done, delete and the like) by key code.
 */
public interface SpecialKeyListener {

    void onSpecialKeyClicked(int code);
}
