/*
 * Maps a value to another value of the same type.
 */
package com.lorsatix;

public interface Transformer4<T> {
    T apply(T toBeApplied);
}
