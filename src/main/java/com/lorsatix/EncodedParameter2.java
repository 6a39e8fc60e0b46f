/*
 * Documented annotation for method parameters, kept at run time so reflection can read it, with an
 * encoded flag that defaults to false.
 */
package com.lorsatix;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EncodedParameter2 {
  boolean encoded() default false;
}
