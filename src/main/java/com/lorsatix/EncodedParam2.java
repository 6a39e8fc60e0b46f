/*
 * Runtime-retained parameter annotation with a value string, empty by default, and an encoding
 * name defaulting to binary, readable through reflection.
 */
package com.lorsatix;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface EncodedParam2 {
  String value() default "";
  String encoding() default "binary";
}
