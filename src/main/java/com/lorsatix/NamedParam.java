/*
 * Annotation for method parameters that keeps a required name and an encoded flag, false by
 * default, readable at runtime through reflection.
 */
package com.lorsatix;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface NamedParam {
    boolean encoded() default false;

    String value();
}
