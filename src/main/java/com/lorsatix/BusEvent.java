/*
 * Declares an empty marker interface that event types can implement to tag themselves.
 */
package com.lorsatix;

public interface BusEvent {
}
