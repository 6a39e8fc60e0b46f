/*
 * Marker annotation with no members, kept at runtime and allowed only on methods.
 */
package com.lorsatix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SelectBillerForRechargeComponent {
}
