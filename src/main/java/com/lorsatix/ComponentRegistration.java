/*
 * Meta-annotation, usable only on other annotation types, naming an ErrorProvider class; runtime
 * retention keeps it visible to reflection.
 */
package com.lorsatix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ComponentRegistration {
    Class<? extends ErrorProvider> value();
}
