/*
 * Method annotation kept at run time, so reflection can read an expected Throwable type and a
 * timeout.
 */
package com.lorsatix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TimedTest {

    /**
     * Default for expected; its private constructor means only this class can create one.
     */
    public static class NoExpectedThrowable extends Throwable {
        private NoExpectedThrowable() {
        }
    }

    Class<? extends Throwable> expected() default NoExpectedThrowable.class;

    long timeout() default 0;
}
