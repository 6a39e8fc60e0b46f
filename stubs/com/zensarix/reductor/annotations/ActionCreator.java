// Stand-in for the ActionCreator annotation of the Reductor state-container library (not served by
// any registry here). Actions.from reads it at run time, so it is kept at run time.
package com.zensarix.reductor.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an interface whose methods each create one action.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActionCreator {

    /**
     * The type of the action a method creates; the method's arguments become its values, in
     * order.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface Action {
        String value();
    }
}
