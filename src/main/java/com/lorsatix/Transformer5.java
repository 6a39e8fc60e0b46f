/*
 * Transforms an F into a T; equals is redeclared on the interface.
 */
package com.lorsatix;

public interface Transformer5<F, T> {

    T apply(F from);

    @Override
    boolean equals(Object object);
}
