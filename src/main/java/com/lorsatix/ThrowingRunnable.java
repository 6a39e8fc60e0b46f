/*
 * RxJava Action whose run method may throw any checked Exception.
 */
package com.lorsatix;

import io.reactivex.functions.Action;

public interface ThrowingRunnable extends Action {
    void run() throws Exception;
}
