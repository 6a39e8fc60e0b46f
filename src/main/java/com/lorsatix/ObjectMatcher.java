/*
 * Single-method predicate that reports whether a given object matches.
 */
package com.lorsatix;

public interface ObjectMatcher {
    boolean matches(Object obj);
}
