/*
 * Runtime-retained annotation placed on types to pick a MethodSortOrder; leaving the value out
 * gives MethodSortOrder.DEFAULT, and reflection can read it at run time.
 */
package com.lorsatix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigAnnotation
{
    /**
     * If nothing is specified, it's default.
     */
    MethodSortOrder value() default MethodSortOrder.DEFAULT;

}
