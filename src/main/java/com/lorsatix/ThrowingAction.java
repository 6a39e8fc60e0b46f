/*
 * A no-argument action whose run may throw any Throwable, checked exceptions included.
 */
package com.lorsatix;

public interface ThrowingAction {
    void run() throws Throwable;
}
