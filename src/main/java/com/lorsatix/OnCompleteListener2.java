/*
 * Callback with one method, onComplete2, which takes no arguments and returns nothing.
 */
package com.lorsatix;

public interface OnCompleteListener2 {
    void onComplete2();
}
