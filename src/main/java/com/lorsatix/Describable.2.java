/*
 * Lets an object write its own description into a MismatchDescription.
 */
package com.lorsatix;

public interface Describable {
    void describeTo(MismatchDescription description);
}
