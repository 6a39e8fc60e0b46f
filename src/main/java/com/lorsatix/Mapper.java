/*
 * Maps one value of type T to a value of type U.
 */
package com.lorsatix;

public interface Mapper<T, U> {

    U apply(T t);
}
