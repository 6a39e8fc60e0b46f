/*
 * Callback interface with one method receiving one result of type T.
 */
package com.lorsatix;

public interface ResultCallback11<T> {
    void onResult(final T result);
}
