/*
 * Marks a method with a route that can be read by reflection at runtime: a required method name, a
 * path and a body flag.
 */
package com.lorsatix;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiRoute {

    boolean hasBody() default false;

    String method();

    /**
     * Left empty when a route gives no path.
     */
    String path() default "";

}
