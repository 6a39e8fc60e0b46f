/*
 * Single-method callback interface that is invoked with one int index value.
 */
package com.lorsatix;

public interface IndexChangeListener {
    void onIndexChanged(int i);
}
