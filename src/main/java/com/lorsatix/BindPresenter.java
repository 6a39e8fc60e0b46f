/*
 * Runtime-retained type annotation naming a TestSuiteBase subclass; because it is @Inherited,
 * subclasses of an annotated class report it too.
 */
package com.lorsatix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindPresenter {
    Class<? extends TestSuiteBase> value();

}
