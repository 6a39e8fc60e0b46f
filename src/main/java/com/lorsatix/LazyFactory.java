/*
 * Exposes LazyKtKt.lazy as a Java static method that returns a LazyValue.
 */
package com.lorsatix;

import kotlin.jvm.functions.Function0;

public final class LazyFactory extends FallbackHandler {

    public static LazyValue lazy(Function0 initializer) {
        return LazyKtKt.lazy(initializer);
    }
}
