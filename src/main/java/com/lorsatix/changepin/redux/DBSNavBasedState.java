/*
 * Contract for a state that reports its current navigation value as a string.
 */
package com.lorsatix.changepin.redux;

public interface DBSNavBasedState {
    String getNav();
}
