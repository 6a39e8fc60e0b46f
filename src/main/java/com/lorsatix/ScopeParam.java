/*
 * Runtime-retained javax.inject scope annotation that requires a paramName and has an ignore flag
 * that defaults to false.
 */
package com.lorsatix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ScopeParam {
    boolean ignore() default false;

    String paramName();
}
